/*
 * Room row for one history entry of a user, with DjData stored through the database's type
 * converter.
 */
package com.yt.hjsk.aext.room.his

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

@Entity(tableName = "dj_his_data")
data class DjHisData(
    @PrimaryKey(autoGenerate = true)
    var keyId: Long = 0,
    var hisId: String = "",//dj的id
    var djData: DjData = DjData(),//dj数据
    var hisTime: Long = 0,//历史记录时间
    var userId: Long = 0,//用户id
    @Ignore
    var showTime: Boolean = false,//是否显示  日期
)
