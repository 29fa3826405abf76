/*
 * Room data access for the dj_hit table: it looks up one row by user, djId and djNumber, inserts
 * or replaces a row, and clears every row of one user.
 */
package com.yt.hjsk.aext.room.push

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DjHitDao {
    /**
     * Returns null when no row matches all three values.
     */
    @Query("select * from dj_hit where userId = :userId and djId=:djId and djNumber = :djNumber")
    fun getDjHitData(userId: Long, djId: String, djNumber: Int): DjHitData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDjHitData(djHitData: DjHitData)

    @Query("delete from dj_hit where userId = :userId")
    fun deleteDjHitData(userId: Long)
}
