/*
 * Click handler for a DefaultTextView that first closes the given popup, then runs the optional
 * call, which is skipped when null.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class CloseAccountConfirm(private val overlay: Popup, private val call: Call?):( DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(overlay)
        call?.back()
    }
}
