/*
 * Holds three real-name check flags, all false by default.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmIdCardCheck : BaseVm() {
    /**
     * 是否显示实名认证窗口
     */
    var isShow = false

    /**
     * 实名认证是否通过
     */
    var isReal = false

    /**
     * 是否进行实名认证信息校验
     */
    var isLockShow = false
}
