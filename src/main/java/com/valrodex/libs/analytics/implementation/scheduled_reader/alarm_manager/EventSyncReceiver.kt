/*
 * An alarm broadcast becomes a foreground start of EventSyncIntentService. The start carries the
 * alarm's RETRY_COUNT extra forward, or 0 when the broadcast has none.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

interface IAlarmManager {
    fun setAlarm(retryCount: Int, delay: Long)
    fun cancelAlarm()
}

/** Starts the sync service when the alarm fires, with the alarm's retry count. */
class EventSyncReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val service = Intent(context, EventSyncIntentService::class.java)
            .putExtra("RETRY_COUNT", intent.getIntExtra("RETRY_COUNT", 0))
        // ContextCompat chooses startForegroundService or plain startService according to the
        // platform level.
        ContextCompat.startForegroundService(context, service)
    }
}
