/*
 * Keeps one lazily built Room database for the history table, opened on App.instance() as context.
 * Callers get it through getDatabase() and then reach the table through djHisDao(). DjData fields
 * are stored through DataConverter.
 */
package com.yt.hjsk.aext.room.his

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yt.hjsk.App

@Database(
    entities = [DjHisData::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DataConverter::class)
abstract class DjHisDatabase : RoomDatabase() {

    abstract fun djHisDao(): DjHisDao

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: DjHisDatabase? = null

        private const val NUMBER_OF_THREADS = 10

        fun getDatabase(): DjHisDatabase {
            // The first read skips locking once the instance exists. The second read inside
            // synchronized makes two threads racing on first use build only one database.
            // @Volatile makes the stored instance visible to other threads.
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


        private fun buildDatabase(): DjHisDatabase {
            // fallbackToDestructiveMigration drops and recreates the table when the version
            // changes without a migration, so stored history is lost.
            return Room.databaseBuilder(App.instance(), DjHisDatabase::class.java, "dj_his_database")
                .fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {
                    // The create callback adds nothing beyond Room's default table creation.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .build()
        }
    }
}
