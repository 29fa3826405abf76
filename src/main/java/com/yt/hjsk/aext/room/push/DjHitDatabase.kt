/*
 * Holds one process-wide Room database for the dj_hit table, built on first use from the App
 * context. Callers reach the DAO through getDatabase().djHitDao(). A version change drops and
 * rebuilds the tables instead of migrating them.
 */
package com.yt.hjsk.aext.room.push

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yt.hjsk.App

/**
 * DjHitDatabase 点击第N次 对应的 djId
 */
@Database(
    entities = [DjHitData::class],
    version = 1,
    exportSchema = false
)
abstract class DjHitDatabase : RoomDatabase() {
    abstract fun djHitDao(): DjHitDao

    companion object {
        @Volatile
        private var INSTANCE: DjHitDatabase? = null

        private const val NUMBER_OF_THREADS = 10

        fun getDatabase(): DjHitDatabase {
            // The volatile read skips the lock once the database exists. The second null check
            // inside synchronized keeps two racing threads from building two instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also {
                    INSTANCE = it
                }
            }
        }

        private fun buildDatabase(): DjHitDatabase {
            return Room.databaseBuilder(
                App.instance(),
                DjHitDatabase::class.java,
                "dj_hit_database"
            )
                .fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .build()
        }
    }
}
