/*
 * Binds the popup shown when a drama finishes: puts name into the message and wires the go-home
 * and restart texts, each of which calls callback and then dismisses.
 */
package com.yt.hjsk.aext.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.databinding.PopDetailOverBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

/**
 * callback receives false from the go-home text and true from the restart text.
 */
fun detailOverBinder(
    name: String,
    callback: (Boolean) -> Unit,
): (popup: Popup, view: View, disposable: CompositeDisposable) -> Unit = { popup, view, disposable ->
    val bind = PopDetailOverBinding.bind(view)
    bind.tvContent.text =
        "《${name}》播完了，您可以重新观看，或者回首页选择更多精彩短剧～"
    bind.tvGoHome.clickWithTrigger(block = DetailOverGoHomeClick(callback, popup))
    bind.tvRestart.clickWithTrigger(block = DetailOverRestartClick(callback, popup))
}
