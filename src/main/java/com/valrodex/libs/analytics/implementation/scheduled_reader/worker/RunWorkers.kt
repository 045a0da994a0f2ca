/*
 * Dispatches queued jobs onto a fixed set of pooled workers, each pairing launched as a child of
 * the receiver scope; workers rejoin the pool after their job.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Fills the pool with workers, then pairs every queued job with a free worker.
internal suspend fun CoroutineScope.runWorkers(
    workersCount: Int, workerManager: WorkerManager, resultChanel: Channel<JobResult>?
) {
    repeat(workersCount) {
        workerManager.jobScope.launch {
            sendNewWorker(workerManager)
        }
    }
    var job = workerManager.jobQueue.receive()
    var worker: DefaultWorker = workerManager.workerPool.receive()
    // Never exits normally; each receive suspends while the queue or pool is empty.
    while (true) {
        // These copies pin this pair for the launched coroutine, since the job and worker
        // variables are reassigned next.
        val temporalWorker = worker
        val temporalJob = job
        val newTask = launch {
            runJob(temporalWorker, temporalJob, workerManager, resultChanel)
        }
        workerManager.jobs.add(newTask)

        job = workerManager.jobQueue.receive()
        worker = workerManager.workerPool.receive()
    }
}
