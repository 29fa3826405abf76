/*
 * Holds a red bag report result: totals, increase, and success and show flags.
 */
package com.yt.hjsk.aext.ui.djdetail.data

import com.android.base.bus.base.BaseVm

data class ReportCircleRb(
    val redBagTotal:Long = 0L,
    val success:Boolean = false,
    val redBagIncrease:Long = 0L,
    val isShow:Boolean =  false,
) : BaseVm()
