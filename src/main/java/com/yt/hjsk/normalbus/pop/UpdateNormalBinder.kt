/*
 * Binds the optional-upgrade popup. It shows desc as the upgrade notes and wires cancel to fire no
 * and btn to fire ok, both through handlers that also dismiss the popup.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.utils.Call
import com.yt.hjsk.databinding.UpgradeBinding
import com.yt.hjsk.normalbus.utils.hit.HHit
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class UpdateNormalBinder(private val desc: String?,private val no: Call, private val ok: Call) : Function3<Popup, View, CompositeDisposable?, Unit> {
    override fun invoke(p1: Popup, p2: View, p3: CompositeDisposable?) {
        p2.let {
            UpgradeBinding.bind(it).let { vb ->
                vb.apply {
                    upgradeDesc.text = desc
                    cancel.clickWithTrigger { UpdateNormalCancelClick(no, p1).invoke(it) }
            btn.clickWithTrigger { UpdateNormalOkClick(ok, p1).invoke(it) }
        }
    }
    }
    // Despite its indentation, this sits inside invoke after the let block, so it runs once per
    // bind.
    HHit.appPageView("建议升级")

}

}
