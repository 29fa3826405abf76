package com.yt.hjsk.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

//微信提现数据
//{
//    "cash":0,
//    "column":"video_resource",
//    "condition":{
//        "activityNum":0,
//        "shortVideoNum":0,
//        "videoLevel":0,
//        "sign":2,
//        "login":1,
//        "videoNum":0,
//        "trips":"",
//        "allServiceTime":null
//    },
//    "delay":true,
//    "index":0,
//    "model":"",
//    "name":"",
//    "subType":1,
//    "tag":"",
//    "type":1,
//    "submit":false
//}
data class WeChatWithdraw(//跟接口返回一致
    val cash: Long = 0,//当前已有的现金
    val column: String = "",//新手任务还是抖音微信等其他
    val condition: Condition = Condition(),//提现条件
    val delay: Boolean = false,//提现额是否延时
    val index: Int = 0,
    val model: String = "",//新手任务还是抖音微信等其他
    val name: String = "",//新手任务名称
    val subType: Int = 0,//提现额子档笛
    val tag: String = "",//新手任务名称
    val submit: Boolean = false,//是否已经提交过
    var type: Int = 0,//提现额的类型 （0表示微信，1表示抖音，2 表示支付宝）

    var errorType: Int = -1,//错误类型: 0当前验证码验证失败，1已经达到当日最大金额
    var selected: Boolean = false,//是否选中
    var viewIndex: Int = 0,//第几个提现条件
    var title: String = "",//该项的标题
    var redBagRate: Int = 1,//红包比例
    var redBag: Long = 0,//红包数量
    var todayLimit: Boolean = false,//是否满足单日提现限额
    var localTag: String = "",//本地存的新手任务
) : BaseVm() {
    /**
     * Mirrors the "condition" object of the response. allServiceTime is the only nullable field
     * because the sample returns null for it; as a plain Int it could not hold that null. Every
     * other field defaults to zero or empty, so an absent condition becomes Condition() with all
     * counts zero.
     */
    data class Condition(
        val activityNum: Int = 0,
        val shortVideoNum: Int = 0,
        val videoLevel: Int = 0,
        val sign: Int = 0,
        val login: Int = 0,
        val videoNum: Int = 0,
        val trips: String = "",
        val allServiceTime: Int? = null,
    ) : BaseVm()

}
