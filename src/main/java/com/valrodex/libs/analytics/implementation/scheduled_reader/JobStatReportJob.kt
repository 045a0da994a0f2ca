/*
 * Reports how an earlier job went as one event_health_report signal. Its duration and a success or
 * failure flag go into a string map, which is wrapped in a HoneycombSignal and serialized with
 * Gson as a one-element JSON array. The array is then sent through the repository's logEvent under
 * this job's fixed id.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import com.valrodex.libs.analytics.implementation.main.INetworkRepository
import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.Job
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.google.gson.Gson

class JobStatReportJob(
    private val repo: INetworkRepository,
    private val jobId: String,
    private val duration: Long,
    private val result: JobResult
) : Job {
    companion object {
        val JOB_ID = "event_health_report_job"
    }

    override suspend fun doJob(): JobResult {
        val map = mapOf<String, String>(
            "duration" to duration.toString(), "result" to if(result is JobResult.Success) { "success" } else {"failure"}
        )
        val honeyCombSignal = HoneycombSignal(
            "event_health_report",
            "",
            map
        )
        val payload = Gson().toJson(listOf(honeyCombSignal))
        // The request carries the reported job's id, while logEvent below is keyed by JOB_ID.
        val req = AppendBatchRequest(jobId, payload)
        return repo.logEvent(JOB_ID, req)
    }

    override val id: String
        get() = JOB_ID
}
