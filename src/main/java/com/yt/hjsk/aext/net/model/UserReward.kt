/*
 * Groups two nested records that share field names and types, and their defaults give zeros and
 * false.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class UserReward(
    val redBagNum: RedBagNum = RedBagNum(),
    val moneyNum: Money = Money()
): BaseVm() {
    data class RedBagNum(
        val amount: Long = 0L,
        val curTotal: Long = 0L,
        val status: Boolean = false
    ): BaseVm()

    /**
     * Declared separately from RedBagNum even though its fields are identical.
     */
    data class Money(
        val amount: Long = 0L,
        val curTotal: Long = 0L,
        val status: Boolean = false
    ): BaseVm()
}
