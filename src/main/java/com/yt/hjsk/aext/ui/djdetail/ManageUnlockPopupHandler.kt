/*
 * Dismisses the given popup, then confirms an ad-method unlock of unlockNum for id through the
 * optional callback.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class ManageUnlockPopupHandler(
    private val id: Long,
    private val unlockNum: Int,
    private val callback: IDJXDramaUnlockListener.UnlockCallback?
) : (Popup) -> Unit {

    override fun invoke(popup: Popup) {
        Popup.dismiss(popup)
        // Dismissal runs first, so a null callback still closes the popup but confirms nothing.
        callback?.onConfirm(
            DJXDramaUnlockInfo(id, unlockNum, DJXDramaUnlockMethod.METHOD_AD, false)
        )
    }

}
