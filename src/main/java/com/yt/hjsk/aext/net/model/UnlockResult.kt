/*
 * Carries a single success flag, which stays false unless it is set.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class UnlockResult(
    val success: Boolean = false
):BaseVm()
