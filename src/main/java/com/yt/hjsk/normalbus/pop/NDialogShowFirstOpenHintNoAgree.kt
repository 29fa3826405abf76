/*
 * Disagree handler that switches the first-open popup to its second state. It hides the agree and
 * disagree buttons and the scroll area, shows leave and try-again, and replaces the content with
 * plain content2, so the clickable spans are gone until try-again.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import android.widget.ScrollView
import com.yt.hjsk.normalbus.weights.DefaultTextView

internal class NDialogShowFirstOpenHintNoAgree(
    private val tvOk: DefaultTextView,
    private val tvOutApp: DefaultTextView,
    private val tvAgain: DefaultTextView,
    private val tvContent: DefaultTextView,
    private val content2: String,
    private val tvNoAgree: DefaultTextView,
    private val scrollView: ScrollView
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        tvOk.visibility = View.GONE
        tvOutApp.visibility = View.VISIBLE
        tvAgain.visibility = View.VISIBLE
        tvContent.text = content2
        tvNoAgree.visibility = View.GONE
        scrollView.visibility = View.GONE
    }

}
