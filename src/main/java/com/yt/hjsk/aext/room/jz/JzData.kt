/*
 * Room row for one jz_dj_data entry that also extends BaseVm.
 */
package com.yt.hjsk.aext.room.jz

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.base.bus.base.BaseVm

/**
 * keyId is the generated primary key, while the DAO orders and looks up by id, which is not
 * unique.
 */
@Entity(tableName = "jz_dj_data")
data class JzData(
    @PrimaryKey(autoGenerate = true)
    var keyId: Long = 0,
    var id: Long = 0,
    var title: String = "",
    var introduction: String = "",
    var cover_url: String = "",
    var over: Int = 0,
    var total: Int = 0,
    var status: Int = 0,
    var type: String = "",
    var updated_at: Long = 0,
) : BaseVm()
