/*
 * Looks up the current user's stored history record that has the given entry's hisId.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.room.his.DjHisDatabase
import com.yt.hjsk.normalbus.storage.UserData

/**
 * 查询记录
 */
fun addHDataCheck(djHData: DjHisData) : DjHisData? {
    // A null result means no matching record exists yet.
    return DjHisDatabase.getDatabase()
        .djHisDao()
        .getDjHisData(UserData.userIdLong(), djHData.hisId)
}
