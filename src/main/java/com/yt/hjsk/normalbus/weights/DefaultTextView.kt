/*
 * Draws a TextView whose text can sit on an outline layer, be tinted with a vertical gradient, and
 * count up as a money amount. Construction reads the styled attributes in init, then extracted
 * builds the outline paint from the view's own paint, so the outline exists only if stroke was
 * enabled in XML. onDraw paints that outline first and lets the base class draw the normal glyphs
 * over it. The size, skew and bold setters update both paints so the two layers keep matching.
 * runWithAnimation drives the number property, whose setter rewrites the text.
 */
package com.yt.hjsk.normalbus.weights

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.yt.hjsk.R

/**
 * This is default type textview,and you can use the attributes of gradientEnabled,shadowEnabled,strokeEnabled to render default style.
 *
 * 这是默认样式的文本控件，您可以直接使用gradientEnabled渐变属性、shadowEnabled阴影属性和strokeEnabled描边属性来渲染我们定义的默认样式.
 *
 */
class DefaultTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {
    private var mWith = 0
    /**
     * Outline paint; it stays null unless strokeEnabled was true at construction, so every use
     * goes through a null check.
     */
    private var strokePaint: TextPaint? = null
    private var widthStroke = 0f
    private var strokeColor = 0
    private var strokeEnabled = false
    private var gradientColorEnabled = false
    private var shadowEnabled = false
    private var shadowColorText = 0
    private var strokeStart = false
    private var typefaceFont: Typeface? = null
    private var typeEnabled = false
    private var textType = 0

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        if (context == null) {
            return
        }
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DefaultTextView)
        // Attributes are read by position in the DefaultTextView styleable array, so these indices
        // must follow the order in which that styleable declares its attributes.
        textType = typedArray.getInteger(6, 0)
        strokeEnabled = typedArray.getBoolean(2, false)
        strokeStart = typedArray.getBoolean(3, false)
        strokeColor = typedArray.getColor(4, -0x1)
        widthStroke = typedArray.getDimension(5, 1f)
        shadowEnabled = typedArray.getBoolean(1, false)
        gradientColorEnabled =
            typedArray.getBoolean(0, false)
        typedArray.recycle()
        shadowColorText = Color.parseColor("#FE7909")
        // textType defaults to 0, so typeEnabled is false only when the XML sets the type to -1.
        typeEnabled = (textType != -1)
        // The outline paint is built only after the attributes above are read, so it picks up the
        // stroke colour and width just loaded.
        extracted()
        typefaceFont = getLocalType()
        if (typefaceFont != null) {
            strokePaint?.typeface = typefaceFont
            typeface = typefaceFont
        }
        if (gradientColorEnabled) {
            // The gradient is computed once, here, from the text size at construction time.
            setTextViewStyles(this)
        }
    }

    private fun useOneWord(): Boolean {
        return true;
    }

    private fun setTextViewStyles(textView: TextView) {
        val paint = textView.paint
        val width = paint.measureText(textView.text.toString()).toFloat()
        val textHeight = textView.paint.textSize
        val pinkest = Color.parseColor("#FEF4A5")
        val lightpaink = Color.parseColor("#FFE165")
        val gradientHorizon = LinearGradient(
            0f, 0f, width, 0f, pinkest,
            lightpaink, Shader.TileMode.CLAMP
        )
        val gradientVertical = LinearGradient(
            0f, 0f, 0f, textHeight, pinkest,
            lightpaink, Shader.TileMode.CLAMP
        )
        // Only the vertical gradient is applied: it runs from y 0 to one text-size height and
        // clamps the end colour beyond that.
        textView.paint.setShader(gradientVertical)
        textView.invalidate()
    }

    fun setStrokeColor(strokeColor: Int): DefaultTextView {
        this.strokeColor = strokeColor
        if (strokePaint != null) {
            // The paint is null when stroke wasn't enabled; then only the stored colour changes
            // and nothing is redrawn.
            strokePaint?.color = this.strokeColor
            invalidate()
        }
        return this
    }

    private fun extracted() {
        if (strokeEnabled) {
            // Size, flags, bold, skew and alpha are copied from the main paint at this moment;
            // later changes reach the outline only through setTextSize, setTextSkewX and setFold.
            strokePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            strokePaint?.textSize = paint.textSize
            strokePaint?.flags = paint.flags
            strokePaint?.isFakeBoldText = paint.isFakeBoldText
            strokePaint?.textSkewX = paint.textSkewX
            strokePaint?.alpha = paint.alpha
            strokePaint?.style = Paint.Style.FILL_AND_STROKE
            strokePaint?.color = this.strokeColor
            strokePaint?.strokeWidth = widthStroke
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWith = w
    }

    // 用来将数字转换成0～number的动画
    var number = 0
        set(value) {
            field = value
            // ObjectAnimator in runWithAnimation calls setNumber by the property name, so each
            // frame passes through this setter and relabels the view.
            text = "${value}元"
        }

    fun runWithAnimation(startNum: Int, number: Int, end: Call?) {
        // For example, startNum 0 and number 100 step the property from 0 to 100 over 1500 ms,
        // showing 0元 up to 100元, then call end.
        val valueAnimator = ObjectAnimator
            .ofInt(this, "number", startNum, number)
        valueAnimator.duration = 1500
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.start()
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                end?.back()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        var canvas = canvas
        val paint = strokePaint
        if (strokeEnabled && paint != null) {
            val drawText = text.toString()
            // With shadowEnabled the outline is drawn 5 px below the baseline, so it shows as an
            // offset layer under the glyphs instead of a plain outline.
            var shadowOffset = baseline
            if (shadowEnabled) {
                shadowOffset += 5
            }
            val offsetWidth =
                if (strokeStart) 0f else (width.toFloat() - paint.measureText(drawText)) / 2
            canvas.drawText(drawText, offsetWidth, shadowOffset.toFloat(), paint)
        }
        // super.onDraw runs last so the normal text is painted on top of the outline.
        super.onDraw(canvas)
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // The size is truncated to an Int before Ui.sp2px, so 14.5 gives the outline the pixel
        // size for 14.
        strokePaint?.textSize = Ui.sp2px(size.toInt()).toFloat()
        invalidate()
    }

    fun setTextSkewX(textSkewX: Float) {
        paint.textSkewX = textSkewX
        strokePaint?.textSkewX = textSkewX
        invalidate()
    }

    fun setFold(fold: Boolean) {
        paint.isFakeBoldText = fold
        strokePaint?.isFakeBoldText = fold
        invalidate()
    }

    private fun getLocalType(): Typeface? {
        return null
    }

    fun setTextType(textType: Int) {
        this.textType = textType
        // The assignment and the setTypeface call both apply getLocalType's result, which is null
        // as written.
        typeface = getLocalType()
        setTypeface(typeface)
    }

}
