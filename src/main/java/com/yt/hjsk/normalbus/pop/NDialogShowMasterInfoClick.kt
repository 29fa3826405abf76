/*
 * Click handler that passes popup, secondPopup, the code, call and disposable unchanged to
 * NDialog.bind, so what a click does depends entirely on that method.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class NDialogShowMasterInfoClick(
    private val popup: Popup,
    private val secondPopup: Popup,
    private val code: String,
    private val call: Call,
    private val disposable: CompositeDisposable
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        NDialog.bind(popup, secondPopup, code, call, disposable)
    }
}
