/*
 * Binds the logout overlay. Confirm goes to LogoutConfirmListener, which tears down the session
 * and finishes activities. Cancel goes to LogoutCancelListener, which only dismisses the overlay.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.android.base.expend.MView
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.databinding.OverlayLogoutBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal object LogoutBinder : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(overlay: Popup, view: View, s: CompositeDisposable) {
        val b = OverlayLogoutBinding.bind(view)

        // When noNetIncome() is true, the description becomes a plain re-login warning. Otherwise
        // the layout's own text stays.
        if (FunctionSingle.instance.function.noNetIncome()){
            b.desc.text="退出后需重新登录，确定要退出好剧时刻吗？"
        }
        with(MView) {
            b.btn.clickWithTrigger { LogoutConfirmListener(overlay).invoke(it) }

            b.cancel.clickWithTrigger { LogoutCancelListener(overlay).invoke(it) }
        }
    }

}
