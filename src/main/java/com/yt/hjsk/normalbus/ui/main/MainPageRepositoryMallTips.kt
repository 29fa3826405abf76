/*
 * Adds a suspending MainPageRepository call that fetches mall tips through GameLoader's service.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.MallTips
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params

suspend fun MainPageRepository.mallTips(
): BaseResponse<MallTips> {
    // No keys are put here, so the map holds only what Params.instance() supplies.
    return GameLoader.service.mallTrips(
        Headers.headers(),
        Params.instance().params()
    )
}
