/*
 * On a failed reward request, ignores the exception and broadcasts the EVENT_LOAD_FINISH tag.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.channel.sendTag
import com.android.base.rxnet.exception.ApiException

object OpenUserRewardFailureHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        sendTag("EVENT_LOAD_FINISH")
    }
}
