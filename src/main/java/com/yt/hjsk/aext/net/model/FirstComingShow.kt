/*
 * Holds an optional condition, a nullable map from string keys to string lists, and a start flag
 * that defaults to false.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 *  description ：一到陪我  数据
 */
data class FirstComingShow(
    val condition: Condition? = null,
    val videoByChannel: Map<String,List<String>>? =null,
   val isStart: Boolean=false
)
: BaseVm(){

    data class Condition(
        val startTime: String = "",//开始时间
        val endNum: List<Int> = emptyList()//结束人数
    )
    :BaseVm()
}
