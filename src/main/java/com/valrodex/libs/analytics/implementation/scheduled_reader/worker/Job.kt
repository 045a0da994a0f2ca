/*
 * A small job runner. Jobs go into an unbounded channel, and the WorkerManager constructor
 * launches runWorkers in the given scope with the worker count, the manager itself and the
 * optional result channel. DefaultWorker turns a thrown exception into a Failure under the job's
 * id, so every run ends in a JobResult.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** A task a [WorkerManager] runs. */
interface Job {
    val id: String
    suspend fun doJob(): JobResult
}

sealed class JobResult(val jobId: String) {
    class Success(jobId: String) : JobResult(jobId)
    class Failure(jobId: String) : JobResult(jobId)
}

/** Runs one job; a job that throws fails under its id. */
internal class DefaultWorker {
    suspend fun doJob(job: Job): JobResult = try {
        job.doJob()
    } catch (e: Exception) {
        JobResult.Failure(job.id)
    }
}

/** Runs queued jobs on [workersCount] workers, in [scope]; each result goes to [resultChannel]. */
internal class WorkerManager(
    scope: CoroutineScope,
    workersCount: Int = 1,
    resultChannel: Channel<JobResult>? = null
) {
    val jobScope = scope
    val jobQueue = Channel<Job>(Channel.UNLIMITED)
    val workerPool = Channel<DefaultWorker>(Channel.UNLIMITED)
    val jobs = mutableListOf<kotlinx.coroutines.Job>()

    init {
        scope.launch { runWorkers(workersCount, this@WorkerManager, resultChannel) }
    }

    /**
     * jobQueue is UNLIMITED, so send returns without waiting for a worker to take the job.
     */
    suspend fun enqueueJob(job: Job) = jobQueue.send(job)
}
