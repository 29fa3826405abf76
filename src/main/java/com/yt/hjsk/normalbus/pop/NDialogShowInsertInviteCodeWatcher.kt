/*
 * TextWatcher that ties a button's selected and enabled state to whether the watched text is
 * empty; only afterTextChanged acts. For example, typing one digit selects and enables the button,
 * and deleting it clears both.
 */
package com.yt.hjsk.normalbus.pop

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.yt.hjsk.normalbus.weights.DefaultTextView

class NDialogShowInsertInviteCodeWatcher(
    private val button: DefaultTextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Selected and enabled are always set together, so the button's look matches whether it
        // can be clicked.
        button.isSelected = s.toString().isNotEmpty()
        button.isEnabled = s.toString().isNotEmpty()
        if (s.toString().isNotEmpty()){
            button.setStrokeColor(Color.parseColor("#314C3F"))
        }else{
            button.setStrokeColor(Color.parseColor("#314C3F"))
        }
    }
}
