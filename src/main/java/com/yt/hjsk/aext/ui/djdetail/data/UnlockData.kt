/*
 * Carries a list of ints for unlocking, defaulting to empty.
 */
package com.yt.hjsk.aext.ui.djdetail.data

import com.android.base.bus.base.BaseVm

data class UnlockData(
    val list: List<Int> = emptyList()
) : BaseVm()
