package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * showMoney alone has no default and must always be passed. coolDownTime, itemType and downTime
 * are var, so they can change after construction.
 */
data class TaskInfoData(
    val id: Int = 0,
    val title: String = "",
    val desc: String = "",
    val gold: Long = 0,
    val h5Icon: String = "",
    val type: Int = 0,//1视频, 3 安装类 4观看视频的任务
    val state: Int = 0,//状态 0无按钮, 1 可以点击 -1不能点击 2 暂时不用(特殊处理)
    val target: Int = 0,
    val userNum: Int = 0,
    val extra: Extra = Extra(),//安装类任务是包名,激活等等特殊任务返回的文件,视频的话现实时长后刷新
    val showMoney: Long,
    var coolDownTime:Int=0, //当前应该等待的时间
    var itemType:Int=0,//1 正常显示数据, 2 显示特殊数据, 0 待定
    var downTime:String="",//倒计时时间
):BaseVm(){
    data class Extra (
        val lastTime: Int = 0
    ) : BaseVm()
}
