/*
 * Holds an amount, a running total, a status flag and a task count, each defaulting to zero or
 * false.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class RewardBean (
    val amount:Long=0,
    val curTotal:Long=0,
    val status:Boolean=false,
    val taskNum:Int=0
):BaseVm()
