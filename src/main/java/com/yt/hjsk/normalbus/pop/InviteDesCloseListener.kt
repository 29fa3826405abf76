/*
 * Handles taps on the invite-description button and only dismisses the popup it was created with.
 */
package com.yt.hjsk.normalbus.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class InviteDesCloseListener(private val popup: Popup) : Function1<DefaultTextView, Unit> {

    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(popup)
    }
}
