/*
 * Wires the invite-code popup. A text watcher keeps the confirm button's enabled and selected
 * state in step with whether the input is empty. A click on that button runs
 * NDialogShowInsertInviteCodeClick, which receives the binding, activity, popup, nullable call and
 * the popup's disposable to check and submit the code.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView
import com.android.base.utils.Call
import com.yt.hjsk.databinding.OverlayInsertCodeBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class NDialogShowInsertInviteCode(
    private val activity: Activity,
    private val call: Call?
) : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        val bind = OverlayInsertCodeBinding.bind(view)
        val inviteCodeButton = bind.inviteCodeButton
        // afterTextChanged fires only on edits, so before the first keystroke the button keeps the
        // state set in the layout.
        bind.inputInviteCode.addTextChangedListener(NDialogShowInsertInviteCodeWatcher(inviteCodeButton))
        with(MView) {
            inviteCodeButton.clickWithTrigger(
                block = NDialogShowInsertInviteCodeClick(
                    bind,
                    activity, popup, call, disposable
                )
            )
        }
    }

}
