package com.android.base.helper

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 页面内的加载层：盖在页面根视图上，begin() 显示转圈，end() 隐藏，renderReload 显示"加载失败，点击重试"
 * 点击后隐藏提示、重新转圈并执行 reload。根视图不是 ViewGroup 时什么也不做。
 */
class Loading private constructor(private val root: ViewGroup?) {

    private var layer: FrameLayout? = null
    private var progress: View? = null
    private var reload: TextView? = null

    private fun layer(): FrameLayout? {
        if (layer == null && root != null) {
            val context = root.context
            layer = FrameLayout(context).apply {
                isClickable = true
                setBackgroundColor(Color.TRANSPARENT)
                progress = ProgressBar(context).also {
                    addView(it, FrameLayout.LayoutParams(Ui.dip2px(40), Ui.dip2px(40), Gravity.CENTER))
                }
                reload = TextView(context).also {
                    it.text = "加载失败，点击重试"
                    it.setTextColor(Color.GRAY)
                    it.gravity = Gravity.CENTER
                    addView(it, FrameLayout.LayoutParams(-1, -1))
                }
            }
            root.addView(layer, ViewGroup.LayoutParams(-1, -1))
        }
        layer?.bringToFront()
        return layer
    }

    fun begin() {
        Ui.show(layer(), progress)
        Ui.hide(reload)
    }

    fun end() {
        Ui.hide(layer)
    }

    fun renderReload(reloadCall: () -> Unit) {
        Ui.show(layer(), reload)
        Ui.hide(progress)
        reload?.setOnClickListener {
            begin()
            reloadCall()
        }
    }

    companion object {
        @JvmStatic
        fun android(view: View?) = Loading(view as? ViewGroup)
    }
}
