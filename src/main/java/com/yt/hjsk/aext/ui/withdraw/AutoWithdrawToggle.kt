/*
 * Turns the captured checked state into an action that shows a toast and starts or stops auto
 * mode.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.android.base.helper.Toast

internal class AutoWithdrawToggle(private val isChecked: Boolean, private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        // The flag is fixed when the toggle is built, so each switch change needs a new instance.
        if (isChecked) {
            Toast.show("自动提现已开启～")
            fragment.mainViewModel.autoStart()
        }else{
            Toast.show("自动提现已关闭～")
            fragment.mainViewModel.autoStop()
        }
    }
}
