/*
 * Uploads one stored batch of events through the network repository, then updates the local store
 * to match the outcome. On success doJob deletes the record; on failure it raises the record's
 * retry count. It then returns that same result to the caller.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import com.valrodex.libs.analytics.implementation.main.INetworkRepository
import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.room.BatchedEventDao
import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.Job
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import java.util.UUID

class BatchedEventJob(
    private val record: BatchedEventRecord,
    private val dao: BatchedEventDao,
    private val repo: INetworkRepository
) : Job {
    companion object {
        private const val logTag = "BatchedEventjob"
    }

    /**
     * Each job instance gets a fresh random id, which is sent with the request and returned as
     * id.
     */
    private val jobId = UUID.randomUUID().toString()

    override suspend fun doJob(): JobResult {
        val result = repo.logEvent(jobId, AppendBatchRequest(jobId, record.payload))
        when(result) {
            is JobResult.Success -> {
                dao.deleteBatch(record)
            }

            is JobResult.Failure -> {
                dao.incrementRetryCount(record.id)
            }
        }

        // The result is passed back unchanged, so the caller sees the same Success or Failure that
        // decided the store update.
        return result
    }

    override val id: String
        get() = jobId



}
