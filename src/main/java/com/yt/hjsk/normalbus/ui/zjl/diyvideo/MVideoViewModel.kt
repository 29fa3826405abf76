/*
 * Exposes two video streams from MVideoRepository: a case-video flow whose errors are dropped, and
 * a paged list driven by loadSwitch. Setting loadSwitch to 1 restarts at page one, other
 * non-negative values fetch the stored next page, and each response item becomes a
 * VideoPlayerData.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo

import com.android.base.bus.viewmodel.BaseMViewModel
import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class MVideoViewModel : BaseMViewModel() {

    val apiModel = MVideoRepository()

    /**
     * 案例视频
     */
    val videoDatas = apiModel.getVideo()
        .filterNotNull()
        .catch {
            /*出错时忽略异常*/
        }

    /**
     * 加载页码
     */
    private var pageNum = 1

    /**
     * 页面加载开关
     */
    val loadSwitch by lazy {
        // The initial -1 is filtered out below, so nothing loads until a caller sets a value of 0
        // or more.
        MutableStateFlow(-1)
    }

    /**
     * 技巧动画数据流
     */
    val jqddDataFlow: Flow<List<VideoPlayerData>> = loadSwitch.filter {
        it >= 0
    }.transformLatest {
        if (it == 1) {
            pageNum = 1
        }
        emitAll(apiModel.getQuestRes(pageNum))
    }.filterNotNull().map { res ->
        /*下一页页码*/
        pageNum = res.nextPage
        val datas = arrayListOf<VideoPlayerData>()
        res.list.forEach {
            val data = VideoPlayerData()
            data.url = it.url
            data.name = it.title
            data.cover = it.cover
            datas.add(data)
        }
        datas
    }

}
