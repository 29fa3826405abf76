/*
 * Holds lock flags that default to false, plus two untyped Any? fields.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmLock: BaseVm() {
    var ocpc: Boolean = false
    var lockKey: String? = null
    var locked: Boolean = false
    var installedPkgList: Any? = null
    var gdIpRsp: Any? = null
}
