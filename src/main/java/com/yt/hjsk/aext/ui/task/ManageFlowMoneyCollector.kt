/*
 * Shows the amount, then "≈" and its money10000 form, with that suffix sized 10 if the whole text
 * is over 10 characters, otherwise 21.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.helper.HSpannable
import com.yt.hjsk.normalbus.helper.ExtMange

fun TaskFragment.setMoneyText(amount: Long) {
    val suffix = "≈${ExtMange.money10000(amount)}"
    val text = "$amount$suffix"
    mBinding.tvMoney.text = HSpannable.with(text).size(
        if (text.length > 10) 10 else 21,
        text.indexOf(suffix), text.length
    ).toSpannable()
}
