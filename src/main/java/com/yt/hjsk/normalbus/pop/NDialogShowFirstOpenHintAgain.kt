/*
 * Try-again handler that returns the first-open popup to its initial state. It shows the agree and
 * disagree buttons and the scroll area, hides leave and try-again, and restores the content to the
 * spannable built at setup. It exactly undoes NDialogShowFirstOpenHintNoAgree.
 */
package com.yt.hjsk.normalbus.pop

import android.text.SpannableString
import android.view.View
import android.widget.ScrollView
import com.yt.hjsk.normalbus.weights.DefaultTextView

internal class NDialogShowFirstOpenHintAgain(
    private val tvOk: DefaultTextView,
    private val tvOutApp: DefaultTextView,
    private val tvAgain: DefaultTextView,
    private val tvContent: DefaultTextView,
    private val ssb: SpannableString,
    private val tvNoAgree: DefaultTextView,
    private val scrollView: ScrollView
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        tvOk.visibility = View.VISIBLE
        tvOutApp.visibility = View.GONE
        tvAgain.visibility = View.GONE
        tvContent.text = ssb
        tvNoAgree.visibility = View.VISIBLE
        scrollView.visibility = View.VISIBLE
    }

}
