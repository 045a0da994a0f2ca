/*
 * Declares the seams of the analytics pipeline. A transformer turns user properties, the event and
 * default parameters into one map. A network repository opens a session and appends an event batch
 * through suspend calls that report a JobResult. Two aliases name the batching Room wrapper as the
 * database repository.
 */
package com.valrodex.libs.analytics.implementation.main

import android.os.Bundle
import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.main.networking.CreateSessionRequest
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabaseWrapper
import com.valrodex.libs.analytics.implementation.room.IBatchedEventDatabaseWrapper
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult

interface IDataTransformer {
    fun transform(userProperties: Bundle, event: Bundle, defaultParams: Bundle): Map<String, Any>
}

interface INetworkRepository {
    suspend fun logEvent(jobId: String, signal: AppendBatchRequest): JobResult
    suspend fun initSession(iniSessionRequest: CreateSessionRequest): JobResult
}

/** The event store is the batching Room wrapper. */
internal typealias IDatabaseRepository = IBatchedEventDatabaseWrapper
internal typealias DatabaseRepository = BatchedEventDatabaseWrapper
