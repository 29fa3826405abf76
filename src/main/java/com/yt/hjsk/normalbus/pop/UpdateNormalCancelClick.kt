/*
 * Fires no before dismissing the overlay, then records the cancel click under the optional-upgrade
 * label through HHit.appClick.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.utils.hit.HHit
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

class UpdateNormalCancelClick(private val no: Call, private val overlay: Popup) : Function1<DefaultTextView, Unit> {
    override fun invoke(p1: DefaultTextView) {

        no.back()

        Popup.dismiss(overlay)

        //点击记录
        HHit.appClick("建议升级","取消")

    }

}
