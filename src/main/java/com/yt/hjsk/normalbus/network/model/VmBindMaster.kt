/*
 * Holds the result of binding an apprentice: an amount and a success flag.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmBindMaster : BaseVm() {
    /**
     * 绑定徒弟返回的金额
     */
    var amount = 0

    /**
     * 是否绑定成功
     */
    var success = false
}
