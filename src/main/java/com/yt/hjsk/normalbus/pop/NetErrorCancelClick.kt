/*
 * Dismisses the popup first, then runs the callback; when call is null, only the dismissal
 * happens.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

class NetErrorCancelClick(private val popup: Popup, private val call: Call?) : Function1<DefaultTextView,Unit>{
    override fun invoke(p1: DefaultTextView) {
        Popup.dismiss(popup)
        call?.back()
    }
}
