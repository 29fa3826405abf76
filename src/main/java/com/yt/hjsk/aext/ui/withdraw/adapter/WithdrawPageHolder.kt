/*
 * Binds one withdrawal amount to a row. Submitted items are drawn gray, and tapping them only
 * shows a toast. Other items show a tag and call the adapter's click callback when tapped.
 */
package com.yt.hjsk.aext.ui.withdraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.base.expend.MView
import com.android.base.helper.Toast
import com.android.base.helper.show
import com.yt.hjsk.R
import com.yt.hjsk.aext.ui.withdraw.data.WeChatWithdraw
import com.yt.hjsk.databinding.HolderWithdrawItemBinding
import com.yt.hjsk.normalbus.helper.ExtMange

class WithdrawPageHolder : RecyclerView.ViewHolder {

    lateinit var click: (WeChatWithdraw) -> Unit

    constructor(
        bind: HolderWithdrawItemBinding
    ) : super(bind.root) {
        this.bind = bind
    }

    val bind: HolderWithdrawItemBinding

    companion object {
        fun create(parent: ViewGroup): WithdrawPageHolder {
            val bind = HolderWithdrawItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WithdrawPageHolder(bind)
        }
    }

    fun bindData(item: WeChatWithdraw) {
        val cashStr = with(ExtMange) { item.cash.money100() }
        bind.tvMoney.text = with(ExtMange) { cashStr.autoSizeYuan(15) }

        // Each branch sets the tag text, the tag visibility, both backgrounds and the money click.
        // A recycled holder keeps the previous item's state, so none of these can be skipped.
        if (item.submit) {
            bind.tvTag.setBackgroundResource(R.drawable.bg_cash_tag_gray)
            bind.tvMoney.setBackgroundResource(R.drawable.shape_cash_gray)
            bind.tvMoney.setOnClickListener {
                Toast.show("已提现")
            }
            bind.tvTag.visibility = View.VISIBLE
            bind.tvTag.text = "已领取"
        } else {
            bind.tvTag.setBackgroundResource(R.drawable.bg_yb_tag)

            if (item.type == 0) {
                // For WeChat items a non-empty server tag wins. Otherwise localTag is shown, and
                // the tag is hidden if localTag is empty too. Type 1 items use only tag.
                if (item.tag.isEmpty()) {
                    //提现列表使用localTag
                    bind.tvTag.text = item.localTag
                    bind.tvTag.visibility = if (item.localTag.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    bind.tvTag.text = item.tag
                    bind.tvTag.show()
                }
            } else {
                bind.tvTag.text = item.tag
                bind.tvTag.visibility = if (item.tag.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            bind.tvMoney.setBackgroundResource(R.drawable.selector_ybwithdraw_item)
            with(MView) {
                // The click field must already be set by the adapter, or reading it here throws.
                bind.tvMoney.clickWithTrigger {
                    click(item)
                }
            }
        }
        // Runs after both branches, so a submitted item can still be drawn as selected.
        bind.tvMoney.isSelected = item.selected
    }
}
