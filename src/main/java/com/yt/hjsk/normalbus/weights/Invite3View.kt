/*
 * Lays out three invite cards side by side, each showing either an invited friend's earnings or an
 * empty slot with an invite button. onSizeChanged stores the view width, and setDatas uses it to
 * size the three cards it inflates, so it must run after a size is known. onMeasure derives its
 * own size from the first card when the parent allows AT_MOST, and onLayout places the cards left
 * to right with a fixed gap. manageData fills one card from the friend list at the same index, or
 * from the fixed amounts when no friend is there.
 */
package com.yt.hjsk.normalbus.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.base.glide.GlideApp
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.android.base.view.RadiusImageView
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.network.model.VmApprenticeIndex

class Invite3View @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Stays 0 in this class, so the first card starts at the left edge.
     */
    private var marginStart = 0

    //整段view宽度
    private var cardTotalWidth = 0

    //每个item之间的间距 dp
    private val divSpace = 34

    //卡片高宽比
    private val hWeight = 1.3176471f

    //其他部分左右部分的宽度dp
    private val otherSpace = 64

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recorded here because setDatas divides this width among the three cards.
        cardTotalWidth = w
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first so getMaxWidth and getTotalHeight can read their measured
        // sizes below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //根据测量模式决定宽高
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val rcWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val rcHeight = MeasureSpec.getSize(heightMeasureSpec)
        val mPaddingLeft = paddingLeft
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // Width becomes three first-child widths plus Ui.dip2px(16), and height the first
            // child's height; when neither mode is AT_MOST the size from super.onMeasure stands.
            setMeasuredDimension(getMaxWidth(), getTotalHeight())
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(getMaxWidth(), rcHeight)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(rcWidth, getTotalHeight())
        }
    }

    private fun getMaxWidth(): Int {
        return if (childCount > 0) {
            getChildAt(0).measuredWidth * 3 + Ui.dip2px(16)
        } else 0
    }

    private fun getTotalHeight(): Int {
        return if (childCount > 0) {
            getChildAt(0).measuredHeight
        } else 0
    }

    //子view依次横向摆放
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // All cards are placed at top 0 and advance by their own width plus the gap, so every card
        // keeps its measured size.
        var childLeft = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val childHeight = childView.measuredHeight
            val childWidth = childView.measuredWidth
            if (i == 0) {
                childLeft += Ui.dip2px(marginStart)
            }
            childView.layout(
                childLeft, 0,
                childLeft + childWidth, childHeight
            )
            childLeft += childWidth + Ui.dip2px(divSpace)
        }
    }

    fun setDatas(friendList: List<VmApprenticeIndex>?, fixedAmount: List<Int?>?, call: Call?) {
        var showDatas: MutableList<VmApprenticeIndex> = ArrayList()
        if (friendList != null) showDatas.addAll(friendList)
        // Old cards are cleared so repeated calls never stack more than three.
        if (childCount > 0) removeAllViews()
        for (i in 0..2) {
            val view = Ui.inflate(R.layout.layout_invite_item, null)
            // Two gaps are taken out before splitting. For example, a width of 1080 px with
            // Ui.dip2px(34) returning 102 gives (1080 - 204) / 3 = 292 px per card, and a height
            // of 292 × 1.3176471 truncated to 384.
            val floatWidth = (cardTotalWidth - Ui.dip2px(divSpace) * 2) / 3
            view.layoutParams = ViewGroup.LayoutParams(floatWidth, (floatWidth * hWeight).toInt())
            addView(view)
            manageData(view, i, showDatas, fixedAmount, call)
        }
        // The views are added from the calling thread, and postInvalidate requests a redraw after
        // the new cards are in place.
        postInvalidate()
    }

    private fun manageData(
        view: View,
        iIndex: Int,
        showDatas: List<VmApprenticeIndex?>,
        amount: List<Int?>?,
        callback: Call?
    ) {
        val ivBg = Ui.find(view, R.id.ic_bg) as ImageView
        val tvTitle = Ui.find(view, R.id.tv_title) as TextView
        val riImage = Ui.find(view, R.id.ri_img_1) as RadiusImageView
        val tvMoney = Ui.find(view, R.id.tv_money) as TextView
        val ivButton = Ui.find<View>(view, R.id.iv_btn)

        /********************************* 标题数据处理 *******************************/
        tvTitle.text = "第" + (iIndex + 1) + "位"

        /********************************* 红包处理区域 *******************************/
        val datas = if (iIndex < showDatas.size) showDatas[iIndex] else null
        if (datas != null) {
            val fakerPrenticeMoney =
                datas.fakerPrenticeMoney
            //底部背景
            ivBg.setImageResource(R.mipmap.bg_invite_friend_item_true) //邀请底部背景
            //用户图像处理
            riImage.layoutParams.width = Ui.dip2px(41)
            riImage.layoutParams.height = Ui.dip2px(41)
            riImage.requestLayout()
            //底部红包
            tvMoney.text = fakerPrenticeMoney.replace(".00", "") + "元"
            tvMoney.textSize = 23f
            tvMoney.setPadding(0, Ui.dip2px(5), 0, 0)
            tvMoney.setTextColor(Color.parseColor("#FF0000"))
            // Filled cards hide the invite button; tapping the card shows a toast with the amount
            // instead.
            Ui.hide(ivButton)
            //用户头像设置
            GlideApp.with(this).load(datas.prenticeImg).error(R.mipmap.ic_launcher).into(riImage)
            view.setOnClickListener { v: View? -> Toast.showOnce("好友累计为您贡献${fakerPrenticeMoney}元，好友继续看视频，您躺着收钱~") }
        } else {
            //底部金额文字
            val defaultAppName =
                if (amount != null && iIndex < amount.size) amount[iIndex].toString() + "元" else "最低？元"
            //底部背景
            ivBg.setImageResource(R.mipmap.bg_invite_friend_item_false)
            //用户图像处理
            riImage.layoutParams.width = Ui.dip2px(41)
            riImage.layoutParams.height = Ui.dip2px(41)
            riImage.requestLayout()
            //底部红包
            tvMoney.textSize = 15f
            tvMoney.text = defaultAppName
            //邀请按钮
            Ui.show(ivButton)
        }
        // The listener is set on both kinds of card, but the button is visible only on empty ones;
        // a null callback makes the tap do nothing.
        ivButton.setOnClickListener { v: View? -> if (callback != null) callback.back() }
    }
}
