/*
 * Shows custom toasts. Each method inflates a binding against the application context with no
 * parent, fills in its text, and hands the root view to Toast.show.
 */
package com.yt.hjsk.normalbus.weights.toast

import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import com.android.base.helper.Toast
import com.yt.hjsk.App
import com.yt.hjsk.databinding.ToastAwardSingleBinding
import com.yt.hjsk.databinding.ToastDakaHintBinding
import com.yt.hjsk.databinding.ToastMDjBinding

/**
 * toast的集合
 */
object HToastView {

    /**
     * The text color defaults to white. It expects a color int, not a resource id.
     */
    fun toastHint(content: SpannableString, colorInt: Int = Color.WHITE) {
        val toastDakaHintBinding =
            ToastDakaHintBinding.inflate(LayoutInflater.from(App.instance()), null, false)
        toastDakaHintBinding.dtContent.setTextColor(colorInt)
        toastDakaHintBinding.dtContent.text = content
        Toast.show(toastDakaHintBinding.root)
    }

    /**
     * 打卡完成的提示数字
     */
    fun toastEntSuccess(num: Long) {
        val toastAwardSingleBinding =
            ToastAwardSingleBinding.inflate(LayoutInflater.from(App.instance()), null, false)
        // Prefixes a plus sign, so 5 is shown as +5.
        toastAwardSingleBinding.tvNum.setText("+${num}")
        Toast.show(toastAwardSingleBinding.root)
    }

    /**
     * 喵电币的toast
     */
    fun showMToast(msg: String) {
        val toastMDjBinding = ToastMDjBinding.inflate(LayoutInflater.from(App.instance()), null, false)
        toastMDjBinding.tvToastMsg.text = msg
        Toast.show(toastMDjBinding.root)
    }
}
