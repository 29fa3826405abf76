package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

//宝箱详情
data class BoxDetail(
    //userDownTime:奖励的距离领取的时间
    val userDownTime: Int = 0,
    val sub: Int = 0,
    val success: Boolean = false
) : BaseVm()
