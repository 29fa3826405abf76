/*
 * Binds the login hint popup. The main button dismisses the popup and then runs btnCall. The
 * agreement and privacy texts open their documents in the in-app browser, using the activity that
 * was passed in.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView
import com.yt.hjsk.databinding.PopLoginHintBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class LoginHintBinder(private val btnCall:()->Unit,private val mActivity:Activity): Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, view: View, s: CompositeDisposable) {
        val b=PopLoginHintBinding.bind(view)
        // The three views are typed as View so they match the View-taking listener classes used
        // below.
        val a: View = b.tvAgree
        val p: View = b.tvPrivacy
        val btn: View = b.tvBtn

        // The agreement label is set here in code, which replaces any text the layout supplies.
        val s= "《好剧时刻用户协议》"
        b.tvAgree.text=s

        with(MView) {
            btn.clickWithTrigger { LoginHintConfirmListener(popup,btnCall).invoke(it) }
            a.clickWithTrigger { AgreementLinkListener(mActivity).invoke(it) }
            p.clickWithTrigger { PrivacyLinkListener(mActivity).invoke(it) }
        }
    }
}
