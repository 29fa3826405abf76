/*
 * Holds one withdrawal history row and fills its views from a record: the title, the time and the
 * formatted amount. A hint group is shown only for error records, and the status label is chosen
 * from the record's status. create inflates the row layout without attaching it, because the
 * RecyclerView attaches rows itself.
 */
package com.yt.hjsk.aext.ui.withdrawhistory.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.databinding.Qw3HolderWithdrawHistoryItemBinding
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.network.model.WithdrawHistory

class QWHistoryHolder(val bind: Qw3HolderWithdrawHistoryItemBinding) :
    RecyclerView.ViewHolder(bind.root) {

    /**
     * A null record leaves every view unchanged, so a recycled row keeps whatever it showed
     * before.
     */
    fun bindData(data: WithdrawHistory?) {
        data?.let {
            bind.tvTitle.text = it.title.toString()
            bind.tvTime.text = it.createTime
            bind.tvMoney.text = ExtMange.money100(it.amount)
            if (it.error()) {
                Ui.show(bind.groupHint)
            } else {
                Ui.hide(bind.groupHint)
            }
            // Status 5 and 2 both count as a successful withdrawal
            if (it.status == 5 || it.status == 2) {
                bind.tvState.text = bind.root.context.getString(R.string.qw3_str_txcg)
            } else if (it.loading()) {
                bind.tvState.text = "审核中"
                bind.tvState.setTextColor(Color.parseColor("#969491"))
            } else {
                bind.tvState.text = bind.root.context.getString(R.string.qw3_str_txsb)
                bind.tvState.setTextColor(Color.parseColor("#FFAD4A"))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): QWHistoryHolder {
            val bind = Qw3HolderWithdrawHistoryItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return QWHistoryHolder(bind)
        }
    }


}
