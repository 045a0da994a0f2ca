/*
 * Keeps BatchedEventRecord rows in a Room database file named "batched_events" at schema version
 * 2, and builds it at most once per process, so getInstance callers share one instance and reach
 * rows through eventDao().
 */
package com.valrodex.libs.analytics.implementation.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [BatchedEventRecord::class], version = 2)
abstract class BatchedEventDatabase : RoomDatabase() {

    abstract fun eventDao(): BatchedEventDao

    companion object {

        @Volatile
        private var database: BatchedEventDatabase? = null

        fun getInstance(context: Context): BatchedEventDatabase {
            // Runs no SQL, so a version 1 file is moved to version 2 with its tables left
            // unchanged.
            val LIB_DB_MIGRATION_1_2 = object : Migration(1, 2) {
                override fun migrate(db: SupportSQLiteDatabase) {
                }
            }
            return database ?: synchronized(this) {
                // Rechecking under the lock stops two threads that both saw null from each
                // building a database.
                database ?: run {
                    // The application context keeps the cached instance from holding an Activity.
                    val applicationContext = context.applicationContext
                    Room.databaseBuilder(
                        applicationContext,
                        BatchedEventDatabase::class.java,
                        "batched_events"
                    ).addMigrations(LIB_DB_MIGRATION_1_2)
                        .build()
                        .also { database = it }
                }
            }
        }
    }
}
