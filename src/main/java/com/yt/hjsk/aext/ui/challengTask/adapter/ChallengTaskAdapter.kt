/*
 * Binds each ChallengItemData to one challenge row: state decides the selected look and which of
 * tvTag or tvZuigao shows, progress and maxProgres fill the bar and texts, money is formatted
 * through ExtMange, and tapping the row passes the item to btnCall.
 */
package com.yt.hjsk.aext.ui.challengTask.adapter

import com.android.base.expend.MView
import com.android.base.helper.Ui
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yt.hjsk.R
import com.yt.hjsk.aext.ui.challengTask.data.ChallengItemData
import com.yt.hjsk.databinding.Qw3HolderItemChallengBinding
import com.yt.hjsk.normalbus.helper.ExtMange

class ChallengTaskAdapter : BaseQuickAdapter<ChallengItemData, BaseViewHolder>(R.layout.qw3_holder_item_challeng) {
    /**
     * Must be assigned before any row is clicked, since the click lambda reads it at that moment.
     */
    lateinit var btnCall: (ChallengItemData) -> Unit

    override fun convert(holder: BaseViewHolder, item: ChallengItemData) {
        val binding = Qw3HolderItemChallengBinding.bind(holder.itemView)
        // Only state 1 selects the row; every other value takes the else branch.
        if (item.state == 1) {
            binding.clItem.isSelected = true
            Ui.show(binding.tvTag)
            Ui.hide(binding.tvZuigao)
        } else {
            binding.clItem.isSelected = false
            Ui.hide(binding.tvTag)
            Ui.show(binding.tvZuigao)
        }
        binding.run {
            val str = with(ExtMange) { item.money.redbagQw10000() }
            tvBtn.text = str
            // Remaining count, e.g. maxProgres 5 and progress 2 shows 3.
            tvTitle.text = "再答对" + (item.maxProgres - item.progress) + "题可领取奖励"
            progress.max = item.maxProgres
            progress.progress = item.progress
            tvProgressPercent.text = "${item.progress}/${item.maxProgres}"
            tvTaskNum.text = "第${item.taskNum}个任务"
            with(MView) {
                binding.root.clickWithTrigger {
                    btnCall(item)
                }
            }
        }
    }
}
