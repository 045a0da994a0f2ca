/*
 * Returns a finished worker to the pool so a later job can reuse it.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

internal suspend fun sendWorkerBack(workerManager: WorkerManager, worker: DefaultWorker) {
    workerManager.workerPool.send(worker)
}
