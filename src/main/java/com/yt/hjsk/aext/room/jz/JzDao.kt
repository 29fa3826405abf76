/*
 * Room DAO for the jz_dj_data table. Lists are ordered by descending id and paged by row offset,
 * either unfiltered, filtered by a substring of title or introduction, or filtered by exact type.
 * It also fetches rows by an id list or all rows, inserts one or many rows with replace on
 * conflict, and clears the table.
 */
package com.yt.hjsk.aext.room.jz

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface JzDao {
    /**
     * LIMIT a,b is SQLite's offset,count form, so page is a row offset: page 20 with pageSize 20
     * returns rows 21 to 40.
     */
    @Query("SELECT * FROM jz_dj_data order by id desc LIMIT:page,:pageSize ")
    fun getJzDatas(page: Int, pageSize: Int): MutableList<JzData>?

    @Query("SELECT * FROM jz_dj_data WHERE title LIKE '%' || :title || '%' or introduction LIKE '%' || :title || '%' order by id desc LIMIT:page,:pageSize")
    fun getJzDatasForTitle(
        title: String,
        page: Int,
        pageSize: Int
    ): MutableList<JzData>?

    @Query("SELECT * FROM jz_dj_data WHERE type =:type order by id desc LIMIT:page,:pageSize")
    fun getJzDatasForType(
        type: String,
        page: Int,
        pageSize: Int
    ): MutableList<JzData>?

    @Query("SELECT * FROM jz_dj_data WHERE id in (:ids)")
    fun getJzDatasForIds(
        ids: MutableList<Long>
    ): MutableList<JzData>?

    @Query("SELECT * FROM jz_dj_data ORDER BY id DESC")
    fun getJzDatasForIds(): MutableList<JzData>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetJzData(jzData: MutableList<JzData?>?)

    /**
     * Replacement is keyed on keyId, not id, so inserting an entry with keyId 0 adds a row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetJzData(jzData: JzData?)

    @Query("Delete FROM jz_dj_data")
    fun deleteAll()
}
