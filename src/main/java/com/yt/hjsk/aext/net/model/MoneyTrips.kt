package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * 提现条件
 */
data class MoneyTrips(
    var userMoney:Long=0, //当前账户金额(分)
    var state:Int=0,
    var withdrawAmount:Long=0,
):BaseVm()
