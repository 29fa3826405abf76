/*
 * Handles taps on the agree button of a popup. It dismisses the popup first, then runs the
 * supplied agree callback.
 */
package com.yt.hjsk.normalbus.pop

import android.widget.TextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class BUserHintAgreeListener(private val popup: Popup,private val onClickCall:()->Unit):Function1<TextView,Unit> {
    override fun invoke(it: TextView) {
        Popup.dismiss(popup)
        onClickCall.invoke()
    }
}
