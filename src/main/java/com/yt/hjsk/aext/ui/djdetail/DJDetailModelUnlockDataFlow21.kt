/*
 * Handles a failed unlock-data request by resetting the model's data switch to 0 and putting the
 * error's display message into its error flow.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.rxnet.exception.ApiException

/**
 * 解锁数据请求失败处理
 */
private class DJDetailModelUnlockDataFlow21(private val model: DJDetailModel) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        model.dataSwitchFlow.value = 0L
        model.errorFlow.value = error.displayMessage
    }
}
