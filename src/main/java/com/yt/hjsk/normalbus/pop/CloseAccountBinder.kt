/*
 * Wires the close-account overlay's two buttons. Confirm passes the popup and the optional call to
 * CloseAccountConfirm, and cancel passes only the popup to CloseAccountCancel.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.android.base.expend.MView
import com.android.base.utils.Call
import com.yt.hjsk.databinding.OverlayCloseAmountBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class CloseAccountBinder(private val call:Call?):Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(overlay: Popup, view: View, s: CompositeDisposable) {
        val b=OverlayCloseAmountBinding.bind(view)
        // clickWithTrigger is brought into scope by with(MView), so all click wiring has to stay
        // inside this block.
        with(MView) {
            b.btn.clickWithTrigger { CloseAccountConfirm(overlay,call).invoke(it) }

            b.cancel.clickWithTrigger { CloseAccountCancel(overlay).invoke(it) }
        }
    }


}
