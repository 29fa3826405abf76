/*
 * Carries out a confirmed logout. It dismisses the overlay, ends the user session, removes two
 * stored day-of-year markers and clears RAMModels, then finishes every tracked activity.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.helper.RAMModels
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.ActivityContainer
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class LogoutConfirmListener(private val overlay:Popup):Function1<DefaultTextView, Unit> {

    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(overlay)

        UserData.end()
        LocalSPData.removeLbsDayOfYear()
        LocalSPData.removeUploadAppsDayOfYear()
        RAMModels.getInstance().clear()
        // This runs last, after all the stored and in-memory state above has been cleared.
        ActivityContainer.finishAllActivity()
    }
}
