/*
 * Custom action bar that inflates its layout through a view binding and exposes fluent setters,
 * each returning the same view so calls can be chained. The title's text and compound drawables,
 * and the up control's icon, click listener, enabled state and visibility, are all set through the
 * binding's fields. The constructor inflates and attaches the layout before any setter can run.
 */
package com.yt.hjsk.normalbus.weights

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.android.base.helper.Ui
import com.yt.hjsk.databinding.LayoutActionBarBinding

class ActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val bind: LayoutActionBarBinding

    init {
        // Inflated and attached to this view before initView runs, since initView reads
        // bind.clContentBar and needs the binding to exist.
        bind = LayoutActionBarBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context)
    }

    private fun initView(context: Context) {
        Ui.autoStatuBarUi(bind.clContentBar)

    }

    /**
     * Paints the title text with a vertical gradient from the start colour to the end colour over
     * one text-size height. CLAMP keeps the edge colours beyond that span, e.g. with a 48 px text
     * size, pixels below y=48 stay the end colour.
     */
    private fun setTextViewStyles(textView: TextView) {
        val width: Float = textView.paint.measureText(textView.text.toString())
        val hight = textView.paint.textSize

        val startColor = Color.parseColor("#FEF4A5")
        val endColor = Color.parseColor("#FFE165")

        val linearGradientByWidth = LinearGradient(
            0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP
        )

        val linearGradientByHeight = LinearGradient(
            0f, 0f, 0f, hight, startColor, endColor, Shader.TileMode.CLAMP
        )


        textView.paint.shader = linearGradientByHeight
        // Changing the paint's shader does not trigger a redraw by itself, so the view is
        // invalidated to show it.
        textView.invalidate()
    }

    fun root(): View {
        return bind.root
    }

    fun getvTitle(): TextView {
        return bind.baseActionbarTitle
    }

    fun setTitle(s: String): ActionBarView {
        bind.baseActionbarTitle.text = s
        return this
    }

    fun setUpIcon(@DrawableRes resId: Int): ActionBarView {
        // Only the left drawable is set; passing 0 for the other sides clears any top, right or
        // bottom drawable already there.
        bind.baseActionbarUp.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
        return this
    }

    fun setTitleIcon(@DrawableRes resId: Int): ActionBarView {
        bind.baseActionbarTitle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
        return this
    }

    fun setTitleIcon(
        @DrawableRes lId: Int,
        @DrawableRes tId: Int,
        @DrawableRes rId: Int,
        @DrawableRes bId: Int
    ): ActionBarView {
        bind.baseActionbarTitle.setCompoundDrawablesWithIntrinsicBounds(lId, tId, rId, bId)
        return this
    }

    fun onUp(listener: OnClickListener?): ActionBarView {
        // A null listener leaves the up view disabled and clears any earlier click listener, while
        // a non-null one enables it; because of ?., isEnabled is not set if Ui.show returns null.
        Ui.show(bind.baseActionbarUp)?.isEnabled = listener != null
        bind.baseActionbarUp.setOnClickListener(listener)
        return this
    }

    fun hideUp(): ActionBarView {
        Ui.hide(bind.baseActionbarUp)
        return this
    }
}
