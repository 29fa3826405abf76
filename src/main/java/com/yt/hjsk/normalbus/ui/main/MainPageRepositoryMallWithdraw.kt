/*
 * Adds a suspending MainPageRepository call that submits a mall withdrawal through GameLoader's
 * service and returns the cash result.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.CashResult
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params

suspend fun MainPageRepository.mallWithdraw(
    subType: Int,
    gameIndex: Int,
    model: String?,
    id: Long
): BaseResponse<CashResult> {
    // wechatId and payChannel are fixed values here; only subType, gameIndex, model and id come
    // from the caller.
    return GameLoader.service.mallWithdraw(
        Headers.headers(),
        Params.instance().put("subType", subType)
            .put("wechatId", 921).put("payChannel", 1)
            .put("gameIndex", gameIndex).put("model", model)
            .put("id", id).params()
    )
}
