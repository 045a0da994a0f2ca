/*
 * Runs one foreground sync pass for each intent it is given. It claims batch jobs from the event
 * database, hands each one to a WorkerManager pool of 20 on the IO dispatcher, and blocks until
 * every claimed id has come back on the result channel. A collector coroutine, started when the
 * service is constructed, removes each finished id from the shared jobs list and sets hasError on
 * any Failure. If a job failed and retryCount is at most 10, the service schedules the next pass
 * through AlarmManager with an exponential back-off delay and retryCount plus one.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager

import android.annotation.TargetApi
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.valrodex.libs.analytics.R
import com.valrodex.libs.analytics.implementation.main.networking.getExponentialBackOffInterval
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.valrodex.libs.analytics.implementation.room.claimBatchJobs
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.WorkerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Collections

class EventSyncIntentService: IntentService("EventSyncIntentService") {
    companion object {
        private const val logTag = "EventSyncIntentService"
    }
    val CHANNEL_ID = "ForegroundServiceChannel"
    private lateinit var db: BatchedEventDatabase
    private val Worker_Pool_Size = 20

    /**
     * WORKER MANAGER
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val resultChan = Channel<JobResult>(100)
    /**
     * Lazy, so the pool is built at the first enqueueJob call inside onHandleIntent rather than
     * during construction.
     */
    private val workerManager by lazy {
        WorkerManager(
            scope,
            Worker_Pool_Size,
            resultChan
        )
    }
    /**
     * Holds the ids of claimed jobs not yet reported; it is synchronized because the handler
     * thread and the collector coroutine both change it.
     */
    private val jobs = Collections.synchronizedList(mutableListOf<String>())
    private var retryCount = 0
    /**
     * Volatile because the collector writes it on an IO thread while the handler reads it after
     * the wait loop.
     */
    @Volatile
    private var hasError = false
    init {
        // Track finished jobs and remember whether any of them failed
        scope.launch {
            while(true) {
                val result = resultChan.receive()
                jobs.remove(result.jobId)
                if(result is JobResult.Failure) {
                    hasError = true
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the collector coroutine along with anything else launched in scope.
        scope.cancel()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val manager = getSystemService(
                NotificationManager::class.java
            )

            manager.createNotificationChannel(serviceChannel)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // A missing intent or extra counts as the first attempt, retry 0.
        retryCount = intent?.getIntExtra("RETRY_COUNT", 0) ?: 0
        createNotificationChannel()
        val notification = NotificationCompat.Builder(
                this,
                CHANNEL_ID
            )
            .setContentTitle("Foreground Service")
            .setContentText("Syncing")
            .setSmallIcon(R.drawable.round_sync_24)
            .build()

        startForeground(1, notification)

        runBlocking {
            db = BatchedEventDatabase.getInstance(this@EventSyncIntentService)
            hasError = false
            val claimed = db.eventDao().claimBatchJobs()
            // Every id is listed before any job runs, so the collector only ever removes.
            claimed.forEach { jobs.add(it.id) }
            claimed.forEach { workerManager.enqueueJob(it) }

            // Polls every 200 ms until the collector has removed every claimed id; if the claim is
            // empty, there is no wait at all.
            while(jobs.isNotEmpty()) {
                delay(200)
            }
            stopSelf()

            // Reschedule with exponential back-off when any job failed
            if (hasError) {
                // Retry counts 0 through 10 reschedule, so one failing chain produces at most 11
                // follow-up alarms.
                if (retryCount <= 10) {
                    // Gives a random number of milliseconds from 1000 to 5000: Math.random() in
                    // [0,1) times 4001, plus 1000, is truncated by toLong.
                    val jitter = (1000 + (Math.random() * (5000 - 1000 + 1))).toLong()
                    // The base is 5000 ms; getExponentialBackOffInterval decides how the delay
                    // grows with retryCount and how the jitter is applied.
                    val delay = getExponentialBackOffInterval(
                        5000L,
                        retryCount,
                        jitter
                    )
                    AlarmManager(applicationContext).setAlarm(retryCount + 1, delay)
                }
            }
        }
    }

    /**
     * Creates a low-importance channel whose id is the package name and returns a notification on
     * it; TargetApi(26) is needed because NotificationChannel exists only from API 26.
     */
    @TargetApi(26)
    private fun getNotification(): Notification {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channelId = applicationContext.packageName
        val channelName = "Main"
        val importance: Int = NotificationManager.IMPORTANCE_LOW
        val notificationChannel =
            NotificationChannel(
                channelId,
                channelName,
                importance
            )
        notificationManager.createNotificationChannel(
            notificationChannel
        )
        val notification = NotificationCompat.Builder(
            this,
            channelId
        )
        notification.setContentTitle("Analytics")
        notification.setContentText("Syncing events")
        notification.setSmallIcon(android.R.drawable.ic_dialog_info)
        return notification.build()
    }
}
