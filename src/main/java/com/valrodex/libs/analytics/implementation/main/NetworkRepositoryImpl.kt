/*
 * Sends analytics event batches and session-start requests through Retrofit and turns each
 * asynchronous callback into a suspend result. Both methods wrap their callback in
 * ExponentialBackOffCallback, enqueue the call, and resume the coroutine once with a JobResult
 * tagged by an id: the batch's jobId or the request's sessionId. INSTANCE holds one shared
 * repository on the default RetrofitClient, while the constructor accepts another client.
 */
package com.valrodex.libs.analytics.implementation.main

import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.main.networking.CreateSessionRequest
import com.valrodex.libs.analytics.implementation.main.networking.ExponentialBackOffCallback
import com.valrodex.libs.analytics.implementation.main.networking.RetrofitClient
import com.valrodex.libs.analytics.implementation.main.networking.asHeader
import com.valrodex.libs.analytics.implementation.main.networking.asPayload
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NetworkRepositoryImpl(private val retrofitClient: RetrofitClient = RetrofitClient()) :
    INetworkRepository {

    companion object {
        val INSTANCE: NetworkRepositoryImpl = NetworkRepositoryImpl()
    }

    override suspend fun logEvent(jobId: String, signal: AppendBatchRequest): JobResult {
        // The coroutine stays suspended until onResponse or onFailure resumes it; the batch goes
        // out as a separate header plus a text/plain body built from its payload.
        return suspendCancellableCoroutine { continuation ->
            retrofitClient.getService()
                .logEventBatch(
                    signal.asHeader,
                    signal.asPayload.toRequestBody("text/plain".toMediaType())
                )
                .enqueue(
                    ExponentialBackOffCallback(
                        object : Callback<Void> {
                            // Only a 2xx answer counts as Success; an error status is a Failure.
                            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                // Both outcomes carry the incoming jobId, so the result names the
                                // batch it belongs to.
                                continuation.resume(
                                    if (response.isSuccessful) JobResult.Success(jobId = jobId)
                                    else JobResult.Failure(jobId = jobId)
                                )
                            }

                            // Transport errors such as no connection or a timeout land here; the
                            // throwable is dropped and only a Failure is reported.
                            override fun onFailure(call: Call<Void>, t: Throwable) {
                                continuation.resume(JobResult.Failure(jobId = jobId))
                            }
                        }
                    )
                )
        }
    }

    /**
     * Unlike logEvent, the session request sends only a text/plain payload with no header, and its
     * sessionId serves as the job id in either result.
     */
    override suspend fun initSession(iniSessionRequest: CreateSessionRequest): JobResult {
        return suspendCancellableCoroutine { continuation ->
            retrofitClient.getService()
                .initSession(iniSessionRequest.asPayload.toRequestBody("text/plain".toMediaType()))
                .enqueue(
                    ExponentialBackOffCallback(
                        object : Callback<Void> {
                            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                // isSuccessful checks the HTTP status range 200 to 299, so a 201
                                // yields Success and a 404 yields Failure.
                                continuation.resume(
                                    if (response.isSuccessful) JobResult.Success(jobId = iniSessionRequest.sessionId)
                                    else JobResult.Failure(jobId = iniSessionRequest.sessionId)
                                )
                            }

                            override fun onFailure(call: Call<Void>, t: Throwable) {
                                continuation.resume(JobResult.Failure(jobId = iniSessionRequest.sessionId))
                            }
                        }
                    )
                )
        }
    }
}
