/*
 * Binds the box-reward popup: shows num as plain digits, wires llBtn to BoxRewardLayoutClick and
 * wires ivClose to BoxRewardCloseClick.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.databinding.PopBoxRewardBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

/**
 * Only the close icon dismisses on its own; call receives the popup and decides what happens to
 * it.
 */
fun Activity.boxRewardPopBinder(
    num: Long,
    call: (Popup) -> Unit
): (popup: Popup, view: View, disposable: CompositeDisposable) -> Unit = { popup, view, disposable ->
    val bind = PopBoxRewardBinding.bind(view)

    bind.tvMoney.text=num.toString()

    bind.llBtn.clickWithTrigger(block = BoxRewardLayoutClick(call,popup))
    bind.ivClose.clickWithTrigger(block = BoxRewardCloseClick(popup,this))
}
