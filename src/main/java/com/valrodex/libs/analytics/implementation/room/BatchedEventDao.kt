/*
 * Gives Room access to the events table of stored batches and hands those batches to sync jobs.
 * claimBatchJobs repeatedly takes the lowest-id unclaimed row, marks it CLAIMED and wraps it in a
 * BatchedEventJob. incrementRetryCount puts a row back to FAILED, which nextBatchEvent then
 * returns again. cleanUpOldRecords bounds the table by age and by retry count.
 */
package com.valrodex.libs.analytics.implementation.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.valrodex.libs.analytics.implementation.main.NetworkRepositoryImpl
import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord.Status
import com.valrodex.libs.analytics.implementation.scheduled_reader.BatchedEventJob
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.Job

@Dao
interface BatchedEventDao {
    @Insert
    fun insertBatch(record: BatchedEventRecord)

    /** The oldest batch that no sync run has claimed. */
    @Query("SELECT * FROM events WHERE status != :claimed ORDER BY id LIMIT 1")
    fun nextBatchEvent(claimed: Int = Status.CLAIMED.ordinal): BatchedEventRecord?

    @Query("UPDATE events SET status = :status, updated_at = :now WHERE id = :id")
    fun updateRecordStatus(id: Int, status: Int, now: Long = System.currentTimeMillis())

    @Delete
    fun deleteBatch(record: BatchedEventRecord)

    /** Marks a batch FAILED, so a later run sends it again. */
    @Query("UPDATE events SET retry_count = retry_count + 1, status = :failed, updated_at = :now WHERE id = :id")
    fun incrementRetryCount(id: Int, failed: Int = Status.FAILED.ordinal, now: Long = System.currentTimeMillis())

    /** Drops batches created before [createdBefore] and those that failed [maxRetryCount] times. */
    @Query("DELETE FROM events WHERE created_at < :createdBefore OR retry_count >= :maxRetryCount")
    fun cleanUpOldRecords(createdBefore: Long, maxRetryCount: Int)
}

interface IBatchedEventDatabaseWrapper {
    suspend fun logEvent(event: HoneycombSignal)
}

/**
 * Every job gets the same dao and the NetworkRepositoryImpl.INSTANCE object.
 */
internal fun BatchedEventRecord.toJob(dao: BatchedEventDao): Job = BatchedEventJob(this, dao, NetworkRepositoryImpl.INSTANCE)

/** Claims every batch that no sync run has claimed, oldest first, and returns a job for each. */
internal fun BatchedEventDao.claimBatchJobs(): List<Job> {
    val claimed = mutableListOf<Job>()
    var record = nextBatchEvent()
    while (record != null) {
        // The status change happens before the next nextBatchEvent call; the loop ends
        // only when that query returns null.
        updateRecordStatus(record.id, Status.CLAIMED.ordinal)
        claimed.add(record.toJob(this))
        record = nextBatchEvent()
    }
    return claimed
}
