/*
 * Shows a WeChatWithdraw's title in a single-text row inflated from HolderWithdrawTagBinding.
 */
package com.yt.hjsk.aext.ui.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yt.hjsk.aext.ui.withdraw.data.WeChatWithdraw
import com.yt.hjsk.databinding.HolderWithdrawTagBinding

class WithdrawTagHolder : RecyclerView.ViewHolder {
    constructor(
        bind: HolderWithdrawTagBinding
    ) : super(bind.root) {
        this.bind = bind
    }

    val bind: HolderWithdrawTagBinding

    companion object {
        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): WithdrawTagHolder {
            return WithdrawTagHolder(
                HolderWithdrawTagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bindData(data: WeChatWithdraw?) {
        // A null item leaves the text unchanged, so a recycled holder keeps its old title.
        data?.run {
            bind.tvTag.text = title
        }
    }
}
