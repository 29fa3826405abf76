/*
 * Sets up the first-open consent popup as one layout with two states. At first it shows the agree
 * and disagree buttons and the link-bearing content from NDialog.initContentClick. Disagreeing
 * swaps in content2 with leave and try-again buttons, and try-again restores the first state by
 * reusing the same spannable. Agreeing dismisses the popup and calls onClickCall, and leaving
 * finishes the activity. All handlers share the same view references, so they toggle this one
 * layout in place.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.android.base.expend.MView
import com.android.base.utils.Call
import com.yt.hjsk.databinding.FragmentFirstOpenBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class NDialogShowFirstOpenHint(
    private val msg: String,
    private val activity: Activity,
    private val content3: String,
    private val listener: NDialog.ClickListener,
    private val onClickCall: Call,
    private val content2: String
) : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {

        val binding = FragmentFirstOpenBinding.bind(view)
        val tvContent = binding.tvContent
        val tvOk = binding.tvOk
        val tvOutApp = binding.tvOutApp
        val tvAgain = binding.tvAgain
        val tvNoAgree = binding.tvNoAgree
        val scrollView = binding.scrollView
        // msg is parsed as HTML for the hint line, while content3 is the text handed to
        // initContentClick for the clickable content.
        binding.tvContentHint.text = Html.fromHtml(msg)
        // The initial state is set explicitly, so it does not depend on the layout's default
        // visibilities; these settings match what NDialogShowFirstOpenHintAgain restores.
        tvOk.visibility = View.VISIBLE
        tvNoAgree.visibility = View.VISIBLE
        tvOutApp.visibility = View.GONE
        tvAgain.visibility = View.GONE
        tvContent.isClickable = true
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // ssb is built once and handed to the try-again handler, so returning from the disagree
        // state shows the same spans without calling initContentClick again.
        val ssb = NDialog.initContentClick(popup, activity, content3, listener)
        tvContent.text = ssb
        with(MView) {
            tvOk.clickWithTrigger(block = NDialogShowFirstOpenHintOk(popup, onClickCall))
            tvNoAgree.clickWithTrigger(
                block = NDialogShowFirstOpenHintNoAgree(
                    tvOk,
                    tvOutApp,
                    tvAgain,
                    tvContent,
                    content2,
                    tvNoAgree,
                    scrollView
                )
            )
            tvOutApp.clickWithTrigger(block = NDialogShowFirstOpenHintOutApp(activity))
            tvAgain.clickWithTrigger(
                block = NDialogShowFirstOpenHintAgain(
                    tvOk,
                    tvOutApp,
                    tvAgain,
                    tvContent,
                    ssb,
                    tvNoAgree,
                    scrollView
                )
            )
        }
    }


}
