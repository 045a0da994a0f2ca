/*
 * Puts a new worker into the pool, suspending until the channel accepts it.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

internal suspend fun sendNewWorker(workerManager: WorkerManager) {
    workerManager.workerPool.send(DefaultWorker())
}
