/*
 * A clickable span for the user-agreement link. A tap calls the listener's user() method, and the
 * text is drawn light blue, fake-bold and without underline.
 */
package com.yt.hjsk.normalbus.pop

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UserAgreementSpan(private val listener:NDialog.ClickListener) : ClickableSpan() {

    override fun onClick(widget: View) = listener.user()

    override fun updateDrawState(ds: TextPaint) {
        ds.color= Color.parseColor("#45CDFF")
        ds.isFakeBoldText = true
        ds.isUnderlineText=false
    }
}
