/*
 * Close-button handler for the cash-level popup; any click dismisses the given popup.
 */
package com.yt.hjsk.aext.pop

import android.widget.ImageView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class CashLevelCloseListener(private val popup: Popup) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        Popup.dismiss(popup)
    }

}
