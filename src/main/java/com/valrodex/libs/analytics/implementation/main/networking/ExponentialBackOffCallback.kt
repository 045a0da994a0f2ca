/*
 * Provides a back-off interval formula and a Retrofit callback that uses it. Each failure
 * schedules a clone of the call on an IO coroutine after the next delay, with this same object as
 * its callback, so the retry count carries over.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** [initialInterval] doubled [retryCount] times, plus [jitter]. */
fun getExponentialBackOffInterval(initialInterval: Long, retryCount: Int, jitter: Long): Long =
    initialInterval * (1L shl retryCount) + jitter

/** Retries a failed call with back-off, then hands the outcome to [delegate], once. */
class ExponentialBackOffCallback(
    private val delegate: Callback<Void>,
    private val maxRetries: Int = 3,
    private val initialInterval: Long = 250L
) : Callback<Void> {
    private val scope = CoroutineScope(Dispatchers.IO)
    private var retryCount = 0

    /**
     * Every HTTP response, error codes included, goes straight to the delegate; only transport
     * failures are retried.
     */
    override fun onResponse(call: Call<Void>, response: Response<Void>) = delegate.onResponse(call, response)

    override fun onFailure(call: Call<Void>, t: Throwable) {
        if (retryCount >= maxRetries || call.isCanceled) return delegate.onFailure(call, t)
        // With the defaults, the waits are 250, 500 and 1000 ms, and the fourth failure reaches
        // the delegate.
        val wait = getExponentialBackOffInterval(initialInterval, retryCount++, 0)
        scope.launch {
            delay(wait)
            // A clone is used because a Retrofit call can be executed only once.
            call.clone().enqueue(this@ExponentialBackOffCallback)
        }
    }
}
