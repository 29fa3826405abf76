package com.yt.hjsk.normalbus.proxy

import com.yt.hjsk.conf.strategy.FunctionSingle

/**
 * Visitor mode: while it is on, the SDKs are started without the device's personal data. The
 * channels whose rule says to use local info only (FunProduct.useLocalInfo) run in it.
 */
object PrivacyManage {
    var isVistorModel = false
        private set

    fun openVistorModel() {
        isVistorModel = true
    }

    /**
     * Called once the privacy notice has been passed: visitor mode follows the channel's rule.
     */
    fun updatePrivacyShow() {
        isVistorModel = FunctionSingle.instance.getFunction().useLocalInfo()
    }
}
