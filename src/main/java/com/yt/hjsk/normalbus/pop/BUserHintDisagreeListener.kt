/*
 * Handles taps on the disagree button of a popup. It dismisses the popup first, then runs the
 * supplied noAgree callback.
 */
package com.yt.hjsk.normalbus.pop

import android.widget.TextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class BUserHintDisagreeListener(private val popup: Popup,private val noAgree:()->Unit):Function1<TextView,Unit> {
    override fun invoke(it: TextView) {
        Popup.dismiss(popup)
        noAgree.invoke()
    }
}
