/*
 * Renders DPDrama items with one holder layout and wires each holder's two buttons to callbacks
 * the caller assigns. onCreateViewHolder copies both callbacks into each new DjHolder, so they
 * must be set before the first holder is created; convert then fills the holder's views from the
 * item.
 */
package com.yt.hjsk.aext.ui.djrecommend.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.base.expend.MView.clickWithTrigger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.databinding.HolderListItemBinding

class DjListAdapter(val hasNotchScreen: Boolean) :
    BaseQuickAdapter<DPDrama, DjListAdapter.DjHolder>(R.layout.holder_list_item) {

    /**
     * Must be assigned before any holder is created, or onCreateViewHolder throws on the
     * uninitialized property.
     */
    lateinit var clickGoNextDetail: (DPDrama) -> Unit
    lateinit var addHistory: (DPDrama) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DjHolder {
        return DjHolder.create(hasNotchScreen, parent).also {
            it.clickCall = clickGoNextDetail
            it.historyAddCall = addHistory
        }
    }


    override fun convert(holder: DjHolder, item: DPDrama) {
        holder.bindData(item)
    }

    class DjHolder(
        val hasNotchScreen: Boolean, val bind: HolderListItemBinding
    ) : BaseViewHolder(bind.root) {
        lateinit var clickCall: (item: DPDrama) -> Unit
        lateinit var historyAddCall: (item: DPDrama) -> Unit

        init {
            bind.root.tag = this
        }

        /**
         * Read once per holder; the cast throws if the parent's context is not an Activity.
         */
        val notchHeight = ImmersionBar.getNotchHeight(bind.root.context as Activity)

        fun bindData(item: DPDrama) {
            bind.apply {
                // Sets the view's height to the notch height; requestLayout applies the changed
                // layout params.
                if (hasNotchScreen) {
                    view.layoutParams.height = notchHeight
                    view.requestLayout()
                }
                tvXyj.clickWithTrigger {
                    // Sets the shared item's index to 2 before passing it on, so later binds of
                    // that item show that value.
                    clickCall(item.apply {
                        index = 2
                    })
                }

                tvZhui.clickWithTrigger {
                    historyAddCall(item)
                }

                tvName.text = item.title
                // A status of 0 picks the first label and any other value picks the second,
                // followed by the episode total.
                tvDjNum.text =
                    (if (item.status == 0) "已完结" else "未完结") + "共" + item.total + "集"
                tvIntro.text = item.desc
                tvNum.text = "第" + item.index + "集"
                tvIntro.maxLines = BusLocalData.recommendIntroM
                // Integer division, so a total of 7 gives 3.
                tvYuJi.text = "看完预计可赚" + item.total / 2 + "元"
            }
        }

        companion object {

            fun create(hasNotchScreen: Boolean, parent: ViewGroup): DjHolder {
                return DjHolder(
                    hasNotchScreen,
                    HolderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

        }
    }

}
