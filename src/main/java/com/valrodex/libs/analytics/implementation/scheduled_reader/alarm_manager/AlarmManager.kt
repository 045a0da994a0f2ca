/*
 * Schedules and cancels a one-shot wake-up alarm that broadcasts to EventSyncReceiver, with the
 * retry count in the RETRY_COUNT extra. Both methods build the PendingIntent from the same request
 * code 0, component and flags, so cancelAlarm matches the alarm that setAlarm registered. Because
 * the PendingIntent is the same each time, another setAlarm replaces the pending alarm instead of
 * adding a second one. FLAG_UPDATE_CURRENT also gives that alarm the newest retry count.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.WorkManager
import com.valrodex.libs.analytics.implementation.WORKER_MAN_UNIQUE_SYNC_JOB_UUID

class AlarmManager(private val applicationContext: Context): IAlarmManager {
    companion object {
        private const val logTag = "AlarmManager"
    }

    override fun setAlarm(retryCount: Int, delay: Long) {
        // Drop any work-based sync still pending before scheduling the alarm
        val workManager = WorkManager.getInstance(applicationContext)
        workManager.cancelWorkById(WORKER_MAN_UNIQUE_SYNC_JOB_UUID)
        val alarmManager =
            applicationContext.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        val intent = Intent(applicationContext, EventSyncReceiver::class.java)
        intent.putExtra("RETRY_COUNT", retryCount)
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // delay is added to the current wall-clock time in milliseconds, and RTC_WAKEUP wakes the
        // device when that time arrives; for example, delay 5000 fires about five seconds from
        // now.
        alarmManager[android.app.AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay] = pendingIntent
    }

    override fun cancelAlarm() {
        val intent = Intent(applicationContext, EventSyncReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val manager =
            applicationContext.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        manager.cancel(pendingIntent)
    }
}
