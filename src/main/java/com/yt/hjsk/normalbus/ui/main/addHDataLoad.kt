/*
 * Waits for an earlier job, then queries the current user's history with max, publishes the list
 * to the view model, and broadcasts EVENT_HISTORY.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.bus.channel.sendTag
import com.yt.hjsk.aext.room.his.DjHisDatabase
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 把播放历史保存到集合
 * 发布播放历史通道
 */
suspend fun addHDataLoad(job: Deferred<Unit>, max: Int, model: MainViewModel) {
    // Awaiting first makes the read see whatever that job has written.
    job.await()
    //读取所有播放记录
    val mListRe =
        DjHisDatabase.getDatabase()
            .djHisDao()
            .getDjHisData(UserData.userIdLong(), max)
    Timber.d(model.TAG,"读取所有数据成功=${mListRe.size}")
    // Assigning the state flow value pushes the new list to its collectors.
    model.djHistoryList.value = mListRe
    // The tag event is sent on the Main dispatcher.
    withContext(Dispatchers.Main) {
        sendTag("EVENT_HISTORY")
    }
}
