/*
 * Fetches the withdrawal history list by passing Headers.headers() to the GameLoader service call,
 * wrapped in apiCall.
 */
package com.yt.hjsk.aext.ui.withdrawhistory

import com.android.base.bus.viewmodel.BaseMRepository
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.normalbus.network.base.Headers

class QwHisRepository() : BaseMRepository() {

    /**
     * 获取提现记录
     */
    suspend fun getHistorys() =
        apiCall { GameLoader.service.hisList(Headers.headers()) }

}
