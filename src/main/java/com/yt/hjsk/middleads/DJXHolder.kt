package com.yt.hjsk.middleads

import android.content.Context
import com.android.base.bus.channel.sendEvent
import com.bytedance.sdk.djx.DJXSdk
import com.yt.hjsk.middleads.const_.DPInitState
import timber.log.Timber

/**
 * Starts the short-drama (DJX) SDK. Its result goes on the app bus as DPInitState, which the drama
 * pages wait for, and then call runs.
 */
object DJXHolder {
    fun init(context: Context, call: () -> Unit) {
        DJXSdk.init(context) { isSuccess, message ->
            Timber.d("短剧SDK初始化==$isSuccess $message")
            sendEvent(DPInitState(isSuccess))
            call()
        }
    }
}
