/*
 * Fills the invite-description popup with the earn-page rule text from BusConfData. Its single
 * button closes the popup through InviteDesCloseListener.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.android.base.expend.MView
import com.yt.hjsk.databinding.LayoutInviteDesBinding
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

object InviteDesBinder : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, view: View, s: CompositeDisposable) {
        val b = LayoutInviteDesBinding.bind(view)
        b.dtContent.text = BusConfData.earnPageRule
        with(MView) {
            // A new listener is created on each click, and it holds only the popup, so it has no
            // state of its own to keep.
            b.dtButton.clickWithTrigger { InviteDesCloseListener(popup).invoke(it) }
        }
    }
}
