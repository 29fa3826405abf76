/*
 * Shows each WeChatWithdraw in list as a WithdrawPageHolder and hands the click callback to every
 * holder when it binds.
 */
package com.yt.hjsk.aext.ui.withdraw.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yt.hjsk.aext.ui.withdraw.data.WeChatWithdraw

class WithdrawPageAdapter(val list: List<WeChatWithdraw>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This must be set before the first bind, because onBindViewHolder reads it and an unset
     * lateinit throws.
     */
    lateinit var click: (WeChatWithdraw) -> Unit

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_CASH = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row gets the same holder whatever viewType is.
        return WithdrawPageHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is WithdrawPageHolder) {
            holder.click = click
            holder.bindData(list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
