/*
 * Button handler for the withdraw success popup; it stops the firework animation the content
 * started, runs btnCall, then dismisses the popup.
 */
package com.yt.hjsk.aext.pop

import android.widget.ImageView
import com.yt.hjsk.databinding.PopWithdrawSuccessBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

//提现 成功弹窗
internal class WithdrawSuccessBtnClick(
    private val bind: PopWithdrawSuccessBinding,
    private val btnCall: () -> Unit,
    private val popup: Popup
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        bind.fireWork.stopAnim()
        btnCall.invoke()
        Popup.dismiss(popup)
    }
}
