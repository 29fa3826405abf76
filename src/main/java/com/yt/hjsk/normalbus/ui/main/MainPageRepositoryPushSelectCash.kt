/*
 * Adds a suspending MainPageRepository call that sends a type code to GameLoader's selectCash
 * endpoint and returns a SelectResult.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.SelectResult
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params

suspend fun MainPageRepository.pushSelectCash(
    type: Int
): BaseResponse<SelectResult> {
    // The type is the only key this call adds to the parameters.
    return GameLoader.service.selectCash(
        Headers.headers(),
        Params.instance().put("type", type)
            .params()
    )
}
