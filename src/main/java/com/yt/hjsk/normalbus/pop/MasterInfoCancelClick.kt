/*
 * Click handler that passes its stored popup, overlay, code, call and disposable to NDialog.bind
 * in that order and ignores the clicked view; here call is non-null, unlike in MasterInfoBinder.
 */
package com.yt.hjsk.normalbus.pop

import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class MasterInfoCancelClick(
    private val popup: Popup,
    private val overlay: Popup,
    private val code: String,
    private val call: Call,
    private val disposable: CompositeDisposable
) :
    Function1<DefaultTextView, Unit> {
    override fun invoke(p1: DefaultTextView) {
        NDialog.bind(popup, overlay, code, call,disposable)
    }

}
