/*
 * On each text change, hides the ID error label and shows the owner's clear icon when the text is
 * non-empty (hiding the icon otherwise), then selects the push view only when both fields are
 * non-blank.
 */
package com.yt.hjsk.normalbus.pop

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.base.helper.Ui

class IdCardTextWatcher(private val tvErrorId: TextView, private val owner: IDCardInput, private val etName: EditText, private val etId: EditText, private val tvBtPush: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty()) {
            tvErrorId.visibility = View.INVISIBLE
            Ui.show(owner.ivIDClear)
        } else {
            Ui.hide(owner.ivIDClear)
        }
        // Trimming every char up to ' ' treats whitespace-only input as empty.
        val name = etName.text.toString().trim { it <= ' ' }
        val idName = etId.text.toString().trim { it <= ' ' }
        // For example, name "Li" with ID "  " leaves the push view unselected.
        tvBtPush.isSelected = name.isNotEmpty() && idName.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable) {}
}
