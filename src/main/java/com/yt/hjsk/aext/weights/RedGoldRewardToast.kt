/*
 * Shows a small overlay with a red-packet amount and an experience amount, then makes itself
 * invisible again two seconds later. It starts invisible after inflating its layout, and the two
 * getters hand its icon views to callers.
 */
package com.yt.hjsk.aext.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.android.base.helper.Ui
import com.yt.hjsk.databinding.ToastRedGoldRewardBinding

/**
 * 红包与经验奖励toast
 */
class RedGoldRewardToast : RelativeLayout {
    private lateinit var mBind: ToastRedGoldRewardBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // 加载布局文件
        mBind = ToastRedGoldRewardBinding.inflate(LayoutInflater.from(context), this, true)
        Ui.invisible(this)
    }

    fun showRedGoldRewardToast(redbag: Long, exp: Long) {
        Ui.show(this)
        mBind.tvRedbagNum.text = redbag.toString()
        // Experience gets a suffix, so 30 is shown as "30经验".
        mBind.tvGoldNum.text = "${exp}经验"
        Ui.show(this)
        // Each call posts its own hide, so an earlier call's timer can hide a later toast before
        // that toast's full two seconds.
        postDelayed({
            Ui.invisible(this)

        }, 2000L)

    }
    fun getRedStartView():View{
        return mBind.ivRed
    }
    fun getGoldStartView():View{
        return mBind.goldIcon
    }
}
