/*
 * Box-reward button handler that passes the popup to the caller's callback and does not dismiss it
 * itself.
 */
package com.yt.hjsk.aext.pop

import android.widget.LinearLayout
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class BoxRewardLayoutClick(
    private val call: (Popup) -> Unit,
    private val popup: Popup
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        call.invoke(popup)
    }
}
