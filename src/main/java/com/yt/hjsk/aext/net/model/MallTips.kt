/*
 * Wraps one Trips value of mall tip flags, and every field has a default, so MallTips() can be
 * built with no arguments.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class MallTips(val trips:Trips=Trips()):BaseVm(){
    /**
     * Only subtype is nullable, and type defaults to 2.
     */
    data class Trips (
        val autoWithdrawBool:Boolean=false, //自动提现
        val canTrips:Boolean=false, //是否弹出提示框,和type只应该存在一个
        val type:Int=2,
        val withdrawDaily:Boolean=false, //是否显示角标
        val subtype:Int?=null
    ) : BaseVm()
}
