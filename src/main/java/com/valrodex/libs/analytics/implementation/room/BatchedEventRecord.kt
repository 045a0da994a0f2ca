package com.valrodex.libs.analytics.implementation.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

@Entity(tableName = "events")
@TypeConverters(BatchedEventRecord.StatusConvertor::class)
data class BatchedEventRecord (
    @ColumnInfo(name = "payload")
    val payload: String,

    @ColumnInfo(name = "status")
    val status: Status = Status.CREATED,

    @ColumnInfo(name = "created_at")
    val createdAt: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "updated_at")
    val updatedAt: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "retry_count")
    val retryCount: Int = 0,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0
) {
    enum class Status {
        CREATED, FAILED, CLAIMED
    }

    class StatusConvertor {
        @TypeConverter
        fun toStatus(value: Int): Status {
            // Stored values are ordinals, so reordering or inserting Status constants changes what
            // existing rows mean, and a value outside 0..2 throws.
            return Status.values()[value]
        }

        @TypeConverter
        fun fromStatus(status: Status): Int {
            return status.ordinal
        }
    }
}
