/*
 * Binds the forced-upgrade popup. btn only fires ok through UpdateMustBtnClick and leaves the
 * popup open, while exit dismisses it and fires no through UpdateMustExitClick.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.utils.Call
import com.yt.hjsk.databinding.UpgradeMustBinding
import com.yt.hjsk.normalbus.utils.hit.HHit
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class UpdateMustBinder(private val ok: Call, private val no: Call) : Function3<Popup, View, CompositeDisposable?, Unit> {
    override fun invoke(p1: Popup, p2: View, p3: CompositeDisposable?) {
        p2.let {
            UpgradeMustBinding.bind(it).let { vb ->
                vb.apply {
                    btn.clickWithTrigger { UpdateMustBtnClick(ok).invoke(it) }
                    exit.clickWithTrigger { UpdateMustExitClick(p1, no).invoke(it) }
                }
            }
        }
        // Runs once per bind, after both listeners are set, and passes the page label to
        // HHit.appPageView.
        HHit.appPageView("强制升级")

    }
}
