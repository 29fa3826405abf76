/*
 * Holds a cash result as Long amount and curAccount plus two boolean flags.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class CashResult(
    val amount: Long = 0,
    val curAccount: Long = 0,
    val isRedbag: Boolean = false,
    val isMoney: Boolean = false,
) : BaseVm()
