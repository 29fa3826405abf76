/*
 * Builds a click handler for a DefaultTextView that first dismisses the given popup, then
 * initializes ScreenAdShowManager with the stored activity and a fixed label.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import com.yt.hjsk.normalbus.utils.ScreenAdShowManager
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class ComblePopConfirm(
    private val popup: Popup,
    private val activity: Activity
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(popup)
        ScreenAdShowManager.getInstance().init(activity,"连对奖励")
    }

}
