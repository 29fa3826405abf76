package com.yt.hjsk.aext.room.push

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only hitKyId is unique. No constraint covers userId, djId and djNumber together, so the same
 * triple can be stored twice.
 */
@Entity(tableName = "dj_hit")
data class DjHitData(
    @PrimaryKey(autoGenerate = true)
    var hitKyId: Long = 0L,
    @ColumnInfo
    var userId: Long = 0L,
    @ColumnInfo
    var djId: String = "",
    @ColumnInfo
    var djNumber: Int = 0
)
