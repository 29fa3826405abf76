/*
 * Flow body that reads the current user's play history from the local database and emits it as one
 * list.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.room.his.DjHisDatabase
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 读取播放历史
 */
suspend fun djHisDatatFlowCollect(it: FlowCollector<List<DjHisData>>) {
    //从本地读取播放历史
    val mListRe = DjHisDatabase.getDatabase()
        .djHisDao()
        .getDjHisData(UserData.userIdLong())
    // A single emission per collection.
    it.emit(mListRe)
}
