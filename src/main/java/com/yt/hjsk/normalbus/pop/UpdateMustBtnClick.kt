/*
 * Fires the ok callback only and does not dismiss any popup.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView

class UpdateMustBtnClick(private val ok: Call) : Function1<DefaultTextView, Unit> {
    override fun invoke(p1: DefaultTextView) {
        ok.back()
    }
}
