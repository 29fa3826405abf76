/*
 * Click handler for clNan in the sex-selection popup; it reports code 1 to the callback, then
 * dismisses the popup.
 */
package com.yt.hjsk.aext.pop

import androidx.constraintlayout.widget.ConstraintLayout
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class SelectSexNanListener(
    private val call: (Int) -> Unit,
    private val popup: Popup) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        call(1)
        Popup.dismiss(popup)
    }
}
