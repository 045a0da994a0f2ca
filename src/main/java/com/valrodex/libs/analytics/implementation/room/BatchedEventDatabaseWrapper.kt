/*
 * Events passed to logEvent go to the EventBatcher, and a collector started at construction takes
 * each batch from its flow and enqueues a SaveEventBatchJob on a WorkerManager that shares this
 * wrapper's IO scope. Construction also launches a one-off purge of old records, and getInstance
 * keeps a single wrapper per process.
 */
package com.valrodex.libs.analytics.implementation.room

import android.content.Context

import com.valrodex.libs.analytics.implementation.main.EventBatcher
import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.WorkerManager
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BatchedEventDatabaseWrapper(
    private val db: BatchedEventDatabase,
    private val batcher: EventBatcher
) : IBatchedEventDatabaseWrapper {

    /**
     * With a SupervisorJob, an exception in one child coroutine does not cancel the collector or
     * the other launches.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val gson = Gson()
    private val workerManager =
        WorkerManager(
            scope
        )

    init {
        scope.launch {
            batcher.batchedEventFlow
                .collect{
                    onBatchReady(it)
                }
        }

        // Drop records older than one week
        scope.launch {
            // 604800000 ms is 7 × 24 × 3600 × 1000, so the cutoff is now minus seven days.
            val oneWeekBehind = System.currentTimeMillis() - 604800000
            db.eventDao().cleanUpOldRecords(oneWeekBehind, 10)
        }
    }

    /**
     * Each batch gets its own launch, so the collector returns at once and the next emission is
     * not held up by enqueueing.
     */
    private fun onBatchReady(list: List<HoneycombSignal>) {
        scope.launch {
            workerManager.enqueueJob(SaveEventBatchJob(db, gson, list))
        }
    }

    fun getDb(): BatchedEventDatabase = db

    override suspend fun logEvent(event: HoneycombSignal) {
        batcher.addEvent(event)
    }

    companion object {
        @Volatile
        private var instance: BatchedEventDatabaseWrapper? = null

        /**
         * The first call creates the one wrapper, with its EventBatcher, scope and collector; later
         * calls return it.
         */
        fun getInstance(context: Context): BatchedEventDatabaseWrapper {
            // The @Volatile read skips the lock once the wrapper exists, and the second check
            // inside the lock stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: BatchedEventDatabaseWrapper(
                    BatchedEventDatabase.getInstance(context),
                    EventBatcher()
                ).also { instance = it }
            }
        }
    }
}
