/*
 * Handler for the tvAll option of the sex-selection popup; it reports code 3, the same code as
 * skip, then dismisses the popup.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class SelectSexAllListener(
    private val call: (Int) -> Unit,
    private val popup: Popup
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        call(3)
        Popup.dismiss(popup)
    }

}
