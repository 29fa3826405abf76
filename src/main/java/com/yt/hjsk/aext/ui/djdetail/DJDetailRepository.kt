/*
 * Wraps the network requests for the detail screen. The unlock list comes back as a Flow, with the
 * caller choosing how a failure is handled. Pushing unlocked episodes and claiming the new-user
 * reward are one-shot suspend calls, and the task-video report is returned as a Flow. Every
 * request sends Headers.headers(). Form-style requests build their parameters through Params,
 * while pushUnlock sends a JSON body. Flow methods hand their request to apiFlow, and suspend
 * methods to apiCall.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.bus.viewmodel.BaseMRepository
import com.android.base.rxnet.exception.ApiException
import com.alibaba.fastjson.JSONObject
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.PlayDetailLoader
import com.yt.hjsk.aext.ui.djdetail.data.UnlockData
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException

/**
 * 仓库层
 */
class DJDetailRepository : BaseMRepository() {

    /**
     * 获取解锁数据列表
     * @param videoId 所属视频id
     * @param error 请求失败
     */
    fun getUnlockDatas(videoId: Long, error: ((ApiException) -> Unit)): Flow<UnlockData> {
        return apiFlow(error) {
            PlayDetailLoader.service.unlockList(
                Headers.headers(),
                Params.instance().put("videoId", videoId).params()
            )
        }
    }

    /**
     * push解锁数据
     * @param videoId   视频id
     * @param sets     需要解锁的集数
     */
    suspend fun pushUnlock(videoId: Long, sets: List<Int>) = apiCall {
        val params = JSONObject()
        try {
            params.put("videoId", videoId)
            // Episodes are sent in ascending order, so [3, 1, 2] becomes [1, 2, 3], while the
            // caller's list stays as it was.
            params.put("sets", sets.sorted())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        GameLoader.service
            .pushUnlock(Headers.headers(), RequestBody.create(MediaType.parse("application/json"), params.toString()))
    }

    /**
     * 上报任务视频
     */
    fun pushTaskVideo(): Flow<Any> {
        return apiFlow {
            GameLoader.service
                .reportVideo(Headers.headers(), Params.instance().params())
        }
    }

    /**
     * 新用户奖励
     */
    suspend fun newUserReward() = apiCall {
        GameLoader.service
            .newUserReward(Headers.headers(), Params.instance().params())
    }

}
