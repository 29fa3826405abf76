/*
 * Carries a single option type, which is 0 when none is given.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class SelectResult(
    val optionType: Int = 0
) : BaseVm()
