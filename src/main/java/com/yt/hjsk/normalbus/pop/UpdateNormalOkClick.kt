/*
 * Fires ok before dismissing the overlay, the same order as UpdateNormalCancelClick, but records
 * no click.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

class UpdateNormalOkClick(private val ok: Call, private val overlay: Popup) : Function1<DefaultTextView,Unit> {
    override fun invoke(p1: DefaultTextView) {
        ok.back()
        Popup.dismiss(overlay)
    }
}
