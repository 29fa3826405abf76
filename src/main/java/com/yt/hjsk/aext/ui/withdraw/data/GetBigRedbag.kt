/*
 * Big red-bag result: whether money was added, the increase and the total, defaulting to false or
 * zero.
 */
package com.yt.hjsk.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

data class GetBigRedbag(
        val moneyAdd: Boolean = false,
        val moneyIncrease: Long = 0L,
        val moneyTotal: Long = 0L,
) : BaseVm()
