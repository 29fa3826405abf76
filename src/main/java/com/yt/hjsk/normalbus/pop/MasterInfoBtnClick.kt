/*
 * Click handler that dismisses the popup it was built with and ignores the clicked
 * DefaultTextView.
 */
package com.yt.hjsk.normalbus.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

class MasterInfoBtnClick(private val popup: Popup) : Function1<DefaultTextView, Unit> {
    override fun invoke(p1: DefaultTextView) {
        Popup.dismiss(popup)
    }

}
