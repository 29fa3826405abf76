/*
 * Saves a play history entry: it awaits the lookup result, then inserts the new entry when none
 * was found, or else refreshes the found record and writes it back.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.room.his.DjHisDatabase
import kotlinx.coroutines.Deferred
import timber.log.Timber

/**
 * 保存播放记录
 */
suspend fun addHDataSave(jobCheck: Deferred<DjHisData?>, djHData: DjHisData, model: MainViewModel) {
    val djHData1 = jobCheck.await()
    if (djHData1 == null) {
        //说明没有记录
        DjHisDatabase.getDatabase().djHisDao().insertDjHisData(djHData)
        Timber.d(model.TAG,"存入数据库成功")
    } else {
        // Only time and content are copied, so the stored record's other fields are kept.
        djHData1.hisTime = djHData.hisTime
        djHData1.djData = djHData.djData
        DjHisDatabase.getDatabase().djHisDao().insertDjHisData(djHData1)
        Timber.d(model.TAG,"更新数据库成功")
    }
}
