/*
 * A WorkManager coroutine worker that fetches batch jobs from the local event database and runs
 * them on a pool of 20 concurrent workers. Each finished batch is followed by a timing stat
 * report, which runs as its own job. A receive loop, started at construction, reads every result
 * from the shared channel. A batch result clears that batch's entry in the jobs map and enqueues
 * its stat report, while a stat report result only lowers the pending-report counter. doWork waits
 * until the map and the counter are both empty, then cancels the scope and turns any batch failure
 * into a retry or a failure.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.valrodex.libs.analytics.R
import com.valrodex.libs.analytics.implementation.main.NetworkRepositoryImpl
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabaseWrapper
import com.valrodex.libs.analytics.implementation.room.claimBatchJobs
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.WorkerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal class EventSyncWork(context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    companion object {
        private const val logTag = "EventPoller"
    }

    /**
     * The receive loop writes this flag and doWork reads it from another coroutine, so the
     * volatile marking keeps the write visible.
     */
    @Volatile
    private var hasError = false
    private val Worker_Pool_Size = 20
    private val scope = CoroutineScope(Dispatchers.IO)
    private val db = BatchedEventDatabaseWrapper.getInstance(context)
    /**
     * Holds up to 100 unread results before a send on it suspends.
     */
    private val resultChan = Channel<JobResult>(100)
    /**
     * Maps each in-flight batch job id to its enqueue time in milliseconds; any entry left means
     * that batch has not reported back yet.
     */
    private val jobs = ConcurrentHashMap<String, Long>()
    /** Stat reports enqueued whose results have not come back yet. */
    private val reports = AtomicInteger()
    private val workerManager by lazy { WorkerManager(scope, Worker_Pool_Size, resultChan) }

    init {
        scope.launch {
            while (true) {
                val res = resultChan.receive()
                // All stat reports share one fixed id, so they are counted off here and never set
                // the error flag or touch the jobs map.
                if (res.jobId == JobStatReportJob.JOB_ID) {
                    reports.decrementAndGet()
                    continue
                }

                if (res is JobResult.Failure) {
                    hasError = true
                }

                // Results whose id is not in the map are dropped. The counter rises before the
                // entry is removed, so doWork never sees both empty while a report is still owed.
                val startTime = jobs[res.jobId] ?: continue
                reports.incrementAndGet()
                jobs.remove(res.jobId)
                val endTime = System.currentTimeMillis()
                // For example, a job enqueued at 1000 ms whose result arrives at 1350 ms gives a
                // duration of 350.
                val duration = endTime - startTime
                val statReportJob = JobStatReportJob(
                    repo = NetworkRepositoryImpl.INSTANCE,
                    jobId = res.jobId,
                    duration = duration,
                    result = res
                )
                // The enqueue runs in its own coroutine, so the loop keeps draining the channel
                // even if enqueuing suspends.
                scope.launch {
                    workerManager.enqueueJob(statReportJob)
                }
            }
        }
    }

    /**
     * Builds an ongoing, silent sync notification on channel "1" and wraps it with notification id
     * 1.
     */
    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val context = applicationContext
        val id = "1"
        val title = "Syncing Events"
        val channelName = "channelName"
        // Creating a notification channel is required for API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_NONE
            val chan = NotificationChannel(id, channelName, importance)
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            service.createNotificationChannel(chan)
        }

        val notification = NotificationCompat.Builder(context, id)
            .setContentTitle(title)
            .setTicker(title)
            .setSmallIcon(R.drawable.round_sync_24)
            .setOngoing(true)
            .build()

        return ForegroundInfo(1, notification)
    }


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.d("EventSyncWork", "doWork: Started")

            hasError = false
            for (job in db.getDb().eventDao().claimBatchJobs()) {
                // The start time is stored before the enqueue is launched, so the entry already
                // exists when that job's result comes in.
                jobs[job.id] = System.currentTimeMillis()
                scope.launch {
                    workerManager.enqueueJob(job)
                }
            }
            // Polls every 200 ms until every enqueued job and its stat report has reported its result
            while(jobs.isNotEmpty() || reports.get() > 0) { delay(200) }
            // Nothing is left to run: the result loop and the workers end with the scope
            scope.cancel()

            // Indicate whether the work finished successfully with the Result
            if (hasError) {
                // runAttemptCount starts at 0, so a failed run retries while fewer than 10
                // attempts have been made, and gives up from the eleventh run on.
                if (runAttemptCount < 10) Result.retry() else Result.failure()
            } else {
                Result.success()
            }


    }
}
