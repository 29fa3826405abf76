/*
 * Fills the sex-selection popup. It sets the two intro texts and gives each of the four clickable
 * views its own listener, all sharing one callback. clNan reports 1 and clNv reports 2, while
 * tvAll and tvSkip both report 3. Each listener calls the callback before dismissing the popup.
 */
package com.yt.hjsk.aext.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.databinding.PopSelectSexBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class SelectSexBinder(
    private val nanStr: String,
    private val nvStr: String,
    private val call: (Int) -> Unit
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, compositeDisposable: CompositeDisposable) {
        val bind = PopSelectSexBinding.bind(view)
        bind.tvIntro1.text = nanStr
        bind.tvIntro2.text = nvStr
        bind.clNan.clickWithTrigger { SelectSexNanListener(call, popup)(it) }
        bind.clNv.clickWithTrigger { SelectSexNvListener(call, popup)(it) }
        bind.tvAll.clickWithTrigger { SelectSexAllListener(call, popup)(it) }
        bind.tvSkip.clickWithTrigger { SelectSexSkipListener(call, popup)(it) }
    }
}
