/*
 * A clickable span for the privacy-policy link. A tap calls the listener's privaty() method, and
 * the text is drawn light blue, fake-bold and without underline.
 */
package com.yt.hjsk.normalbus.pop

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PrivacyPolicySpan(private val listener:NDialog.ClickListener): ClickableSpan() {

    override fun onClick(widget: View) = listener.privaty()

    override fun updateDrawState(ds: TextPaint) {
        ds.color= Color.parseColor("#45CDFF")
        ds.isFakeBoldText = true
        ds.isUnderlineText=false
    }
}
