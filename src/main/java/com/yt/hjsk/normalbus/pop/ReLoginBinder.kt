/*
 * Binds the expired-login popup by setting a fixed message text and making btRelogin run
 * ReLoginClick, which dismisses the popup and then fires call. No other button is wired, and the
 * disposable argument is unused.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.utils.Call
import com.yt.hjsk.databinding.LayoutReloginBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class ReLoginBinder(private val call: Call) : Function3<Popup, View, CompositeDisposable?, Unit> {
    override fun invoke(p1: Popup, p2: View, p3: CompositeDisposable?) {
        LayoutReloginBinding.bind(p2).let { vb ->
            vb.apply {
                tvContent.text = "登录已过期，请重新登录！"
                btRelogin.clickWithTrigger { ReLoginClick(p1, call).invoke(it) }
            }
        }
    }
}
