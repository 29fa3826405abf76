/*
 * Agree handler: it asks the popup to dismiss first, then calls onClickCall.back(), so the
 * callback runs after the dismissal request.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class NDialogShowFirstOpenHintOk(
    private val popup: Popup,
    private val onClickCall: Call
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        popup.dismiss()
        onClickCall.back()
    }

}
