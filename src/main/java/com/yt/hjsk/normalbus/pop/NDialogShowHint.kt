/*
 * Supplies a Popup.ShowCall whose back callback leaves the popup, view and disposable as they are.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

 class NDialogShowHint : Popup.ShowCall {
    override fun back(popup: Popup, view: View, disposable: CompositeDisposable) {
    }
}
