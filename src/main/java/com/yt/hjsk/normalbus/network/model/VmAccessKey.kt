/*
 * Holds whether the user is registered and their unique access key.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmAccessKey : BaseVm() {
    /**
     * 是否已经注册
     */
    var isRegistered = false

    /**
     * 唯一标识码
     */
    var accessKey: String? = null
}
