/*
 * Room DAO for the dj_his_data table, where every query is scoped to one userId. Reads return one
 * entry by hisId, or a user's entries newest first by hisTime: all of them, a capped count, or a
 * page. Inserts replace on primary-key conflict, and deletes remove one entry or all of a user's
 * entries.
 */
package com.yt.hjsk.aext.room.his

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DjHisDao {
    @Query("SELECT * FROM dj_his_data WHERE userId = :userId and hisId = :hisId")
    fun getDjHisData(userId: Long, hisId: String): DjHisData?

    @Query("SELECT * FROM dj_his_data WHERE userId = :userId order by hisTime DESC")
    fun getDjHisData(userId: Long): List<DjHisData>

    @Query("SELECT * FROM dj_his_data WHERE userId = :userId order by hisTime DESC limit :limit")
    fun getDjHisData(userId: Long, limit: Int): List<DjHisData>

    /**
     * offset counts rows, not pages, so page 3 of size 20 needs offset 40.
     */
    @Query("SELECT * FROM dj_his_data WHERE userId = :userId order by hisTime DESC limit :pageSize offset :offset")
    fun getDjHisData(userId: Long, pageSize: Int, offset: Int): List<DjHisData>

    /**
     * Conflicts are judged on keyId alone, and a record with keyId 0 gets a fresh generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDjHisData(djHisData: DjHisData)

    @Query("Delete FROM dj_his_data WHERE userId = :userId")
    fun deleteDjHisData(userId: Long)

    @Query("Delete FROM dj_his_data WHERE userId = :userId and hisId = :djId")
    fun deleteDjHisData(userId: Long, djId: String)
}
