/*
 * After a successful reward video, dismisses the popup if one was given, then shows the success
 * toast for lvm.
 */
package com.yt.hjsk.aext.ui.ent

import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import unnamed.LookVideoModel

suspend fun EntFragment.rewardCircleVideoSuccess(popup: Popup?, lvm: LookVideoModel) {
    //关闭弹窗
    popup?.let { Popup.dismiss(it) }

    showSuccessToast(lvm)
}
