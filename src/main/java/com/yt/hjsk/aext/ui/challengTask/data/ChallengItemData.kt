/*
 * Row state for ChallengTaskAdapter; maxProgres defaults to 1 and becomes the bar's max.
 */
package com.yt.hjsk.aext.ui.challengTask.data

import com.android.base.bus.base.BaseVm

data class ChallengItemData(
    var maxProgres: Int = 1,
    var progress: Int = 0,
    var taskNum: Int = 0,
    var money: Long = 0,
    var state: Int = 0,
) : BaseVm()
