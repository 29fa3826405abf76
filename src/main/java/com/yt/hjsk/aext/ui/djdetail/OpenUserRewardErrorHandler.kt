/*
 * Failure handler for opening the new-user reward; it ignores every ApiException.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.rxnet.exception.ApiException

/**
 * 打开新用户奖励失败执行
 */
internal object OpenUserRewardErrorHandler : (ApiException) -> Unit {

    override fun invoke(error: ApiException) {
        // 失败时不做处理
    }

}
