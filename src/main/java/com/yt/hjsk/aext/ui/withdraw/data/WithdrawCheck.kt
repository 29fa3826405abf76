package com.yt.hjsk.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

//{"exists":false,"money":0}
data class WithdrawCheck(
    val exists: Boolean=false,
    val money: Long=0,
):BaseVm()
