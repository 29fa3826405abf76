/*
 * Layout-click handler of the double-reward popup: dismisses, then runs videoCall, whereas the
 * image and text handlers run finishCall.
 */
package com.yt.hjsk.aext.pop

import android.widget.RelativeLayout
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class DoubleRewardLayoutClick(
    private val popup: Popup,
    private val videoCall: () -> Unit
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        Popup.dismiss(popup)
        videoCall.invoke()
    }
}
