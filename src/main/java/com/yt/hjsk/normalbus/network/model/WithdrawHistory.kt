/*
 * A withdrawal record whose status code alone decides its label, colour, loading state and error
 * flag; each method reads status and nothing else.
 */
package com.yt.hjsk.normalbus.network.model

import android.graphics.Color
import com.android.base.bus.base.BaseVm

data class WithdrawHistory(
    val status: Int = 0,
    val title: String = "",
    val channel: String = "",
    val amount: Long = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val subtype: Int = 0,
    val lastTime: Long = 0
) : BaseVm() {


    /**
     * Codes 1 to 7 map to fixed labels. Any other code, including the default 0, gets the same
     * label as code 1.
     */
    fun statusStr(): String {
        return when (status) {
            1 -> "待审核"
            2 -> "即将进入打款流程"
            3 -> "审核不通过-待退款"
            4 -> "审核不通过-已退款"
            5 -> "提现成功"
            6 -> "提现失败-待退款"
            7 -> "提现失败-已退款"
            else -> "待审核"
        }
    }

    /**
     * True only for code 1 and for codes outside 2 to 7, such as 0.
     */
    fun loading(): Boolean {
        return when (status) {
            2, 3, 4, 5, 6, 7 -> false
            else -> true
        }
    }

    /**
     * Codes 1 and 2 share one colour and code 5 has its own. Every other code falls to a third
     * colour.
     */
    fun statusColor(): Int {
        return when (status) {
            1 -> {
                Color.parseColor("#FFAD4A")
            }
            2 -> {
                Color.parseColor("#FFAD4A")
            }
            5 -> {
                Color.parseColor("#E3573A")
            }
            else -> {
                Color.parseColor("#969491")
            }
        }
    }

    /**
     * True only for codes 3 and 4; codes 6 and 7 return false.
     */
    fun error(): Boolean {
        return status == 3 || status == 4
    }

}
