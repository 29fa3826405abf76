/*
 * Keeps one lazily built Room database for the jz_dj_data table, opened on App.instance() as
 * context. Callers get it through getDatabase() and then reach the table through jzDao().
 */
package com.yt.hjsk.aext.room.jz

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yt.hjsk.App

@Database(
    entities = [JzData::class],
    version = 1,
    exportSchema = false
)
abstract class JzDatabase : RoomDatabase() {

    abstract fun jzDao(): JzDao

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: JzDatabase? = null

        private const val NUMBER_OF_THREADS = 10

        fun getDatabase(): JzDatabase {
            // The unlocked read returns early once built, and the re-read under synchronized stops
            // concurrent first calls from building two databases.
            var tempInstance = INSTANCE
            if (tempInstance == null) {
                synchronized(this) {
                    tempInstance = INSTANCE
                    if (tempInstance == null) {
                        tempInstance = buildDatabase()
                        INSTANCE = tempInstance
                    }
                }
            }
            return tempInstance!!
        }


        private fun buildDatabase(): JzDatabase {
            // fallbackToDestructiveMigration recreates the table on a version change with no
            // migration, so all stored rows are lost.
            return Room.databaseBuilder(App.instance(), JzDatabase::class.java, "jz_dj_database")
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
