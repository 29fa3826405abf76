/*
 * Adds a suspending MainPageRepository call that sends video-watch details through ApiMainLoader's
 * service with the shared headers and returns the typed server response.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import com.yt.hjsk.normalbus.network.loader.ApiMainLoader
import unnamed.LookVideoModel

suspend fun MainPageRepository.lookVideo(
    commonSign: String?,
    ecpm: Int,
    addRedBag: Boolean,
    addMoney: Boolean,
    desc: String?
): BaseResponse<LookVideoModel> {
    // The ecpm argument is sent under the key num, and em is always true whatever the caller
    // passes.
    return ApiMainLoader.service.lookVideo(
        Headers.headers(),
        Params.instance().put("sign", commonSign)
            .put("em", true)
            .put("num", ecpm)
            .put("addRedBag", addRedBag)
            .put("addMoney", addMoney)
            .put("desc", desc)
            .params()
    )
}
