/*
 * Button handler for the new-user reward popup: it dismisses the popup first and only then runs
 * the callback.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class NewuserRewardClickListener(private val popup: Popup, private val call: () -> Unit) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(popup)
        call()
    }

}
