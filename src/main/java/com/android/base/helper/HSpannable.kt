package com.android.base.helper

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * 给一段文字的区间 [start, end) 加颜色、字号 (sp)；超出文字的区间不加
 */
class HSpannable private constructor(text: CharSequence?) {

    private val spannable = SpannableString(text ?: "")

    fun color(color: Int, start: Int, end: Int) = span(ForegroundColorSpan(color), start, end)

    fun size(sp: Int, start: Int, end: Int) = span(AbsoluteSizeSpan(sp, true), start, end)

    private fun span(what: Any, start: Int, end: Int): HSpannable {
        if (start in 0..end && end <= spannable.length) {
            spannable.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun toSpannable(): SpannableString = spannable

    companion object {
        @JvmStatic
        fun with(text: CharSequence?) = HSpannable(text)
    }
}
