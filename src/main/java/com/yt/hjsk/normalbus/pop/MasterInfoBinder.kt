/*
 * Fills a popup view with an inviter's nickname and avatar and wires its buttons. It is invoked as
 * a Function3 with the shown popup, its root view and a CompositeDisposable. dtOne and cancel both
 * pass the constructor's popup, the shown popup, code, call and that disposable to NDialog.bind,
 * while btn only dismisses the shown popup.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.utils.Call
import com.bumptech.glide.Glide
import com.yt.hjsk.R
import com.yt.hjsk.databinding.OverlayMyMasterBinding
import com.yt.hjsk.normalbus.network.model.VmMasterInfo
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class MasterInfoBinder(
    private val vmMasterInfo: VmMasterInfo,
    private val activity: Activity,
    private val popup: Popup,
    private val code: String,
    private val call: Call?
) :
    Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(p1: Popup, p2: View, p3: CompositeDisposable) {
        OverlayMyMasterBinding.bind(p2).let { vb ->
            vb.apply {
                textView.text = "绑定邀请人"
                dtOne.clickWithTrigger { NDialog.bind(popup, p1, code, call,p3) }
                btn.clickWithTrigger { Popup.dismiss(p1) }
                cancel.clickWithTrigger { NDialog.bind(popup, p1, code, call,p3) }
                myMasterName.text = vmMasterInfo.nickName

                // The level row stays hidden whatever vmMasterInfo holds.
                myMasterLevel.visibility = View.GONE
                // Glide is tied to the activity, and the default avatar shows until the photo
                // loads.
                Glide.with(activity).load(vmMasterInfo.photoUrl)
                    .placeholder(R.mipmap.default_avatar)
                    .into(masterHead)
            }
        }
    }

}
