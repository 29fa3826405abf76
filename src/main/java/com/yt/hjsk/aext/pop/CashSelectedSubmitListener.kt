/*
 * Submit handler for the cash-selection popup; it passes a mode flag and the popup to the
 * callback.
 */
package com.yt.hjsk.aext.pop

import com.android.base.helper.Toast
import com.yt.hjsk.databinding.PopSelectCashBinding
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class CashSelectedSubmitListener(
    private val bind: PopSelectCashBinding,
    private val call: (Int, Popup) -> Unit,
    private val popup: Popup
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        // Until tvBtn is marked selected, a toast asks the user to choose a withdrawal method and
        // nothing is submitted.
        if (!bind.tvBtn.isSelected) {
            Toast.show("请选择提现方式")
            return
        }
        // The callback gets 1 when cbZdt is not selected and 0 when it is; the popup is not
        // dismissed here.
        call(if (!bind.cbZdt.isSelected) 1 else 0, popup)
    }
}
