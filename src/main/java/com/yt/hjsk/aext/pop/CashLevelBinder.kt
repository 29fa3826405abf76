/*
 * Builds the rows of a cash-level popup. Each level config becomes one inflated row in the popup's
 * level list, styled by where its level sits relative to the current level. After the rows are
 * added, the scroll view moves toward the current level's row. The close button dismisses the
 * popup through CashLevelCloseListener.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.aext.const_.ColorConst
import com.yt.hjsk.aext.ui.withdraw.data.CashLimit
import com.yt.hjsk.databinding.LayoutWithdrawLevelBinding
import com.yt.hjsk.databinding.PopCashLevelBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class CashLevelBinder(
    private val mCur: Int,
    private val configs: List<CashLimit.LevelConf>,
    private val mActivity: Activity
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, compositeDisposable: CompositeDisposable) {
        val bind = PopCashLevelBinding.bind(view)
        bind.close.clickWithTrigger { CashLevelCloseListener(popup)(it) }

        // 33dp in pixels is treated as the height of one row when the scroll offset is worked out
        // below.
        val dip2px = Ui.dip2px(33)

        val curLevel = mCur
        val activity = mActivity
        configs.forEachIndexed { index, c ->
            val inflate = LayoutWithdrawLevelBinding.inflate(LayoutInflater.from(activity))
            //当前等级
            if (curLevel == c.level) {
                inflate.tvLevel.text = "${c.level}级(当前)"
                inflate.tvBias.text = "${c.num}集"
                inflate.tvLevel.setTextColor(ColorConst.C_FF0000)
                inflate.tvBias.setTextColor(ColorConst.C_FF0000)
            } else {//非当前等级
                // Levels two or more above the current one show no count and get the lock
                // background. For example, with current level 3, level 5 is locked while level 4
                // still shows its count. Lower levels always show their count.
                if (c.level >= curLevel + 2) {//比当前级别高两级及以上的设为锁定样式
                    inflate.tvBias.text = ""
                    inflate.tvBias.setBackgroundResource(R.mipmap.ic_lock_icon)
                } else { //其他设为正常 样式
                    inflate.tvBias.text = "${c.num}集"
                }
                inflate.tvLevel.text = "${c.level}级"
                inflate.tvLevel.setTextColor(ColorConst.C_4B4B4B)
                inflate.tvBias.setTextColor(ColorConst.C_4B4B4B)
            }
            //最后一级去掉线
            if (index == configs.size - 1) {
                Ui.invisible(inflate.viewLine)
            }
            bind.llLevel.addView(inflate.root)

        }

        // 滚动到当前等级所在行
        bind.scrollView.post {
            // The row index is taken as curLevel minus 1, assuming equal row heights. For example,
            // current level 4 scrolls to 3 × 33dp. A level of 0 or below would give a negative
            // offset, so it is clamped to 0.
            val offest = dip2px * (curLevel - 1)
            bind.scrollView.smoothScrollTo(0, if (offest < 0) 0 else offest)
        }

    }

}
