package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * description：升级任务数据
 */
data class LevelTaskTrips(
    val diff: Int = 0,
    val state: Int = 0,
    val levelGold: Long = 0,
    val needAns: Int = 0,
    val taskAward: Int = 0)
    : BaseVm()
