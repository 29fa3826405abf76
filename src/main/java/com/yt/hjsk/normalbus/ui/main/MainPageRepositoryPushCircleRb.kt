/*
 * Adds a suspending MainPageRepository call that sends a type code to GameLoader's pushCircleRb
 * endpoint and returns the ReportCircleRb response.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.ui.djdetail.data.ReportCircleRb
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params

suspend fun MainPageRepository.pushCircleRb(
    type: Int
): BaseResponse<ReportCircleRb> {
    // The type is forwarded unchanged as the only key this call adds.
    return GameLoader.service.pushCircleRb(
        Headers.headers(),
        Params.instance().put("type", type)
            .params()
    )
}
