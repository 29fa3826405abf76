/*
 * A title bar view that inflates its layout binding into itself and offers setters for the title
 * text, menu text, menu visibility and the back and menu click handlers. Each setter returns the
 * same instance, so calls can be chained. Setting a back handler also makes the back view visible,
 * while the menu's visibility is set separately through setShowMenu.
 */
package com.dorlaria.check.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.yt.hjsk.databinding.ATitleBarBinding

class ATitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    val bind: ATitleBarBinding

    init {
        // attachToRoot is true, so the inflated views become children of this layout.
        bind = ATitleBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(title: String): ATitleBar {
        bind.tvTitle.text = title
        return this
    }

    fun setMenuText(title: String): ATitleBar {
        bind.tvMenu.text = title
        return this
    }

    fun setBackClick(click: () -> Unit): ATitleBar {
        Ui.show(bind.tvBack)
        bind.tvBack.clickWithTrigger { click() }
        return this
    }

    fun setShowMenu(show: Boolean): ATitleBar {
        if (show) Ui.show(bind.tvMenu) else Ui.hide(bind.tvMenu)
        return this
    }

    fun setMenuClick(click: () -> Unit): ATitleBar {
        bind.tvMenu.clickWithTrigger { click() }
        return this
    }

}
