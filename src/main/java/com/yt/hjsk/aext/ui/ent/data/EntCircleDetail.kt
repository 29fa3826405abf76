package com.yt.hjsk.aext.ui.ent.data

import com.android.base.bus.base.BaseVm

/**
 * Every parameter has a default, so a no-argument constructor is generated.
 */
data class EntCircleDetail(
    val cycle:Int = 0,      //单次的总转盘数,想要完成一次领取奖励 这个就是固定值
    val delayTime:Int = 0, //间隔时间  单位:s
    val forceVideo:Int =0,
    val timesCloseLocked:Long = 0, //超过 这个时间后 转盘不能一次完成
    val money:Long = 0,
    val normalRate:Int = 0, //普通转盘需要给的比率
    val tomorrow:Boolean = false,
    val videoRate:Int = 0
):BaseVm()
