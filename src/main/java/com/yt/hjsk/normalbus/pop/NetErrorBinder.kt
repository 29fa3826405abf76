/*
 * Wires the network-error popup. btn opens the system settings screen through
 * NetErrorSettingsClick, and cancel dismisses the popup and fires the optional call through
 * NetErrorCancelClick. The disposable argument goes unused.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.utils.Call
import com.yt.hjsk.databinding.PopNetErrorBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class NetErrorBinder(private val activity: Activity, private val call: Call?) :
    Function3<Popup, View, CompositeDisposable?, Unit> {
    override fun invoke(p1: Popup, p2: View, p3: CompositeDisposable?) {
        // Handlers are built afresh on each click.
        PopNetErrorBinding.bind(p2).let {
            it.btn.clickWithTrigger { NetErrorSettingsClick(activity).invoke(it) }
            it.cancel.clickWithTrigger { NetErrorCancelClick(p1, call).invoke(it) }
        }
    }
}
