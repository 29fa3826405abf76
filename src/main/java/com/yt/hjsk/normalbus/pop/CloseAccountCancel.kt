/*
 * Click handler that closes the given popup when a DefaultTextView is tapped and runs no other
 * callback.
 */
package com.yt.hjsk.normalbus.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class CloseAccountCancel(private val overlay: Popup):( DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(overlay)
    }
}
