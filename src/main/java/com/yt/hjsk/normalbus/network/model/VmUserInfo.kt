/*
 * Holds a user and device profile; every property has a fixed default, and the var properties can
 * be read anywhere but set only inside the class, while the val properties can never be reassigned
 * from Kotlin code.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmUserInfo : BaseVm() {
    var id: Int = 0
        private set
    var os: Int = 0
        private set
    val appVersion: String = ""
    val brand: String = ""
    val channel: String = ""
    val deviceId: String = ""
    val osVersion: String = ""
    val romVersion: String = ""
    val photoUrl: String = ""
    val nickName: String = ""
    val mobile: String = ""
    var state: Int = 0
        private set
    var createTime: Long = 0
        private set
    var updateTime: Long = 0
        private set
    var isAnonymous: Boolean = false
        private set
    var isRestricted: Boolean = false
        private set
}
