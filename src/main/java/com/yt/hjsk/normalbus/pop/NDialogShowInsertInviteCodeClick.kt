/*
 * Confirm-button handler for the invite code. It reads the input text, and when RegexUtil.isNumber
 * accepts it, passes it to NDialog.loadMasterInfo along with the activity, popup, nullable call
 * and disposable. Otherwise it only shows a toast and leaves the popup open.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import com.android.base.helper.Toast
import com.android.base.utils.Call
import com.yt.hjsk.databinding.OverlayInsertCodeBinding
import com.yt.hjsk.normalbus.utils.RegexUtil
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class NDialogShowInsertInviteCodeClick(
    private val bind: OverlayInsertCodeBinding, private val activity: Activity,
    private val popup: Popup,
    private val call: Call?,
    private val disposable: CompositeDisposable
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        // The watcher disables the button while the input is empty; any non-empty text that
        // isNumber rejects, such as letters, ends in the toast.
        if (RegexUtil.isNumber(bind.inputInviteCode.text.toString())) {
            NDialog.loadMasterInfo(
                activity, bind.inputInviteCode.text.toString(), popup,
                call, disposable
            )
        } else {
            Toast.show("请输入有效的验证码~")
        }
    }

}
