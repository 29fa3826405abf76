package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

/**
 * 实名认证提交结果
 */
class VmPushCardResult : BaseVm() {
    var message: String? = null
    var success = false
}
