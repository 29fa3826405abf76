/*
 * Lays out child views from left to right and starts a new row when the next child would pass the
 * padded width, with a fixed gap after each child and between rows. onMeasure and onLayout use the
 * same wrap test, so a change to one must be made in the other too, or children will be placed
 * outside the measured size. setDatas turns a list of Tag descriptions into one TextView child
 * each, with an optional click callback that receives the Tag.
 */
package com.dorlaria.check.weights

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.base.helper.Ui
import com.android.base.utils.Arr
import kotlin.math.max

/**
 * 自动分行标签元素
 */
class AutoTagLayout @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(mContext, attrs, defStyleAttr) {
    /**
     * Gap added between rows, while horizontalSpacing is added after every child, including the
     * last one in a row.
     */
    private var verticalSpacing = Ui.dip2px(10)
    private var horizontalSpacing = Ui.dip2px(10)
    private var colors: Array<String>? = null
    /**
     * Tags from the last accepted setDatas call, in the same order as the child views.
     */
    private val datas = mutableListOf<Tag>()


    /**
     * Tag类，对应每个标签的信息
     */
    class Tag {
        // setDatas uses bgRes and textColor as resource ids and applies textSize to the TextView
        // in sp.
        var tag: String? = null
        var id: Int = 0
        var bgRes: Int = 0
        var textSize: Int = 0
        var textColor: Int = 0

        fun setTag(tag: String?): Tag {
            this.tag = tag
            return this
        }

        fun setId(id: Int): Tag {
            this.id = id
            return this
        }

        fun setBgRes(bgRes: Int): Tag {
            this.bgRes = bgRes
            return this
        }

        fun setTextSize(textSize: Int): Tag {
            this.textSize = textSize
            return this
        }

        fun setTextColor(textColor: Int): Tag {
            this.textColor = textColor
            return this
        }
    }


    fun setTagClickListener(tagClickListener: OnTagClickListener?) {
        this.tagClickListener = tagClickListener
    }

    private var tagClickListener: OnTagClickListener? = null

    /**
     * Example with a padded width of 100, spacing 30 and children 40 and 60 wide: 0+40 fits, so
     * lineWidth becomes 70. Then 70+60 passes 100, so the first row's height plus verticalSpacing
     * is added and the second row starts at 90. The measured width is then the full spec width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        measureChildren(
            widthMeasureSpec,
            heightMeasureSpec
        ) // 这一句必须调用，否则childView的mMeasuredWidth无法被赋值，后面会取不到宽高。


        //遍历childView计算宽高
        val lineHeights: MutableList<Int> = ArrayList<Int>()
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        val cCount = childCount
        for (i in 0 until cCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            if (child.visibility == View.GONE) {
                continue
            }
            // Wraps against the spec width less horizontal padding. Each placed child adds its width plus one
            // trailing horizontalSpacing.
            if (lineWidth + childWidth > widthSpecSize - paddingLeft - paddingRight) {
                lineHeights.add(lineHeight)
                height += lineHeight + verticalSpacing
                lineHeight = childHeight
                lineWidth = childWidth + horizontalSpacing
            } else {
                lineHeight = max(lineHeight, childHeight)
                lineWidth += childWidth + horizontalSpacing
            }
        }
        // With a single row, the width is the row's content plus padding, which still includes one
        // trailing horizontalSpacing. Once any row wraps, the full spec width is used.
        if (lineHeights.size == 0) {
            width = lineWidth + paddingLeft + paddingRight
        } else {
            width = widthSpecSize
        }
        // Adds the last row, which is never pushed to lineHeights, and the vertical padding.
        height += lineHeight + (paddingTop + paddingBottom)
        setMeasuredDimension(
            if (widthSpecMode == MeasureSpec.EXACTLY) widthSpecSize else width,
            if (heightSpecMode == MeasureSpec.EXACTLY) heightSpecSize else height
        )
    }

    /**
     * Repeats the measure pass's wrap test in absolute coordinates. Because left starts at
     * paddingLeft, left + childWidth > right is the same check as lineWidth + childWidth passing
     * the padded width.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //遍历每个child的宽高，与ViewGroup的宽度比较，决定是否需要换行
        val width = r - l
        var left = paddingLeft
        var right = width - paddingRight
        var top = paddingTop
        val bottom = b - t - paddingBottom

        val cCount = childCount
        var lineHeight = 0

        // 遍历所有childView，执行layout操作
        for (i in 0 until cCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            if (child.visibility == View.GONE) {
                continue
            }
            // A child that wraps starts the new row at the left padding, and its height becomes
            // the row height.
            if (left + childWidth > right) {
                top += lineHeight + verticalSpacing
                lineHeight = childHeight
                left = paddingLeft
                right = width - paddingRight
            } else {
                lineHeight = max(lineHeight, childHeight)
            }
            child.layout(left, top, left + childWidth, top + childHeight)
            left += childWidth + horizontalSpacing
        }
    }

    /**
     * When Arr.any rejects the list, the current tags and views stay as they are. Otherwise every
     * child view is removed and rebuilt from the new tags.
     */
    fun setDatas(datas: List<Tag>?, onTagClick: OnTagClick?): AutoTagLayout {
        if (Arr.any(datas)) {
            this.datas.clear()
            this.datas.addAll(datas!!)
            this.removeAllViews()
            this.datas.forEach { tag ->
                val tv = TextView(mContext)
                tv.setBackgroundResource(tag.bgRes)
                tv.textSize = tag.textSize.toFloat()
                // tag.textColor is read as a color resource id, not as a color value.
                tv.setTextColor(mContext.resources.getColor(tag.textColor))
                tv.text = tag.tag
                tv.gravity = Gravity.CENTER
                tv.setPadding(Ui.dip2px(5), Ui.dip2px(2), Ui.dip2px(5), Ui.dip2px(2))
                addView(tv)
                onTagClick?.let {
                    tv.setOnClickListener {
                        onTagClick.onClickTag(tag)
                    }
                }
            }
            this.postInvalidate()
        }
        return this
    }

    interface OnTagClickListener {
        fun onClick(position: Int)
    }

    interface  OnTagClick{
        fun onClickTag(id: Tag)
    }
}
