/*
 * Handles the logout overlay's cancel button and only dismisses the overlay.
 */
package com.yt.hjsk.normalbus.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class LogoutCancelListener(private val overlay:Popup):Function1<DefaultTextView, Unit> {

    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(overlay)
    }
}
