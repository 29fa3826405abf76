/*
 * Holds permission settings as a data class, and its nested PermNew and ApplyPermission set every
 * flag to true by default, except deOcpc.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

data class VmMj(val isAndroidPass: Boolean = false,
                var delayApplyPermission: Boolean = false,
                var permNew: PermNew = PermNew(),
                var applyPermission: ApplyPermission = ApplyPermission(),
                var goOcpcConfig: Boolean = false) : BaseVm() {

    /**
     * Returns true only when phone, location and storage are all false. deOcpc is ignored, so with
     * the default values this returns false.
     */
    fun noApplyPermission(): Boolean =
        !applyPermission.phone && !applyPermission.location && !applyPermission.storage

    data class PermNew(val location: Boolean = true,
                       val phone: Boolean = true,
                       val storage: Boolean = true) : BaseVm()

    data class ApplyPermission(val deOcpc: Boolean = false,
                               val phone: Boolean = true,
                               val location: Boolean = true,
                               val storage: Boolean = true) : BaseVm()
}
