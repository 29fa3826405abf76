/*
 * Feeds withdrawal history records into a list. Each row's holder is inflated by
 * QWHistoryHolder.create and filled by its bindData. The HISTORY callback tells the base list
 * adapter which rows changed between submitted lists.
 */
package com.yt.hjsk.aext.ui.withdrawhistory.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.android.base.bus.base.BaseListAdapter
import com.yt.hjsk.normalbus.network.model.WithdrawHistory

class QWHistoryAdapter : BaseListAdapter<WithdrawHistory, QWHistoryHolder>(HISTORY) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QWHistoryHolder {
        return QWHistoryHolder.create(parent)
    }

    override fun onBindViewHolder(holder: QWHistoryHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    companion object {
        /**
         * Rows match by subtype alone, so two records with the same subtype count as one row. Only
         * for a matched row is full equality, through WithdrawHistory's equals, checked to decide
         * whether it is rebound.
         */
        private val HISTORY: DiffUtil.ItemCallback<WithdrawHistory> =
            object : DiffUtil.ItemCallback<WithdrawHistory>() {
                override fun areItemsTheSame(
                    oldItem: WithdrawHistory,
                    newItem: WithdrawHistory
                ): Boolean {
                    return oldItem.subtype == newItem.subtype
                }

                override fun areContentsTheSame(
                    oldItem: WithdrawHistory,
                    newItem: WithdrawHistory
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
