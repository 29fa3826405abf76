/*
 * Close-icon handler of the box-reward popup: dismisses the popup first, then calls
 * ScreenAdShowManager init with the activity and a label string.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.widget.ImageView
import com.yt.hjsk.normalbus.utils.ScreenAdShowManager
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class BoxRewardCloseClick(
    private val popup: Popup,
    private val activity: Activity
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        Popup.dismiss(popup)
        ScreenAdShowManager.getInstance().init(activity,"宝箱奖励弹窗")
    }
}
