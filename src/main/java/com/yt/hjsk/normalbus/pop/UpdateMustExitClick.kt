/*
 * Dismisses the overlay first and then fires no, the reverse of the order used by
 * UpdateNormalCancelClick.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

class UpdateMustExitClick(private val overlay: Popup, private val no: Call) : Function1<DefaultTextView,Unit> {
    override fun invoke(p1: DefaultTextView) {
        Popup.dismiss(overlay)
        no.back()
    }

}
