/*
 * A job that serializes a whole batch of signals to one JSON string with Gson, inserts it as a
 * single CREATED row and reports success with its own id.
 */
package com.valrodex.libs.analytics.implementation.room

import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.Job
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.google.gson.Gson

import java.util.UUID

class SaveEventBatchJob(
    private val db: BatchedEventDatabase,
    private val gson: Gson,
    private val list: List<HoneycombSignal>
) : Job {

    /**
     * A random UUID, fixed for the job.
     */
    override val id: String = UUID.randomUUID().toString()

    override suspend fun doJob(): JobResult {
        val jsonString = gson.toJson(list)
        val record =
            BatchedEventRecord(
                payload = jsonString,
                status = BatchedEventRecord.Status.CREATED
            )
        // If the insert throws, the exception leaves doJob and no JobResult is returned.
        db.eventDao().insertBatch(record)

        return JobResult.Success(id)
    }
}
