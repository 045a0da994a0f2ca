/*
 * Delivers a job result, dropping it silently when no result channel exists.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

import kotlinx.coroutines.channels.Channel

internal suspend fun sendResult(resultChanel: Channel<JobResult>?, result: JobResult) {
    resultChanel?.send(result)
}
