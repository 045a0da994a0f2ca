package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal suspend fun runJob(worker: DefaultWorker, job: Job, workerManager: WorkerManager, resultChanel: Channel<JobResult>?){
    val result = worker.doJob(job)
    // Separate coroutines, so a slow result reader never delays returning the worker.
    workerManager.jobScope.launch {
        sendResult(resultChanel, result)
    }
    // return the worker to the pool once its job is done
    workerManager.jobScope.launch {
        sendWorkerBack(workerManager, worker)
    }
}
