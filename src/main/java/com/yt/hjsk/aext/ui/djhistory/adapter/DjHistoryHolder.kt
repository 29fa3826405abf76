/*
 * Holds one history row: create inflates the binding, and bindData fills it from an entry's
 * djData, loading the cover with Glide and picking the episode-count wording from state.
 */
package com.yt.hjsk.aext.ui.djhistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.base.glide.GlideApp
import com.android.base.helper.Ui
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.databinding.DjHistoryItemHolderBinding

class DjHistoryHolder(val bind: DjHistoryItemHolderBinding) :
    RecyclerView.ViewHolder(bind.root) {

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
         * layout params.
         */
        fun create(parent: ViewGroup): DjHistoryHolder {
            val binding = DjHistoryItemHolderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return DjHistoryHolder(binding)
        }
    }

    lateinit var clickListener: ((newList:DjHisData) -> Unit)

    /**
     * Eight dp in pixels, computed once per holder and used as the cover's corner radius.
     */
    val dp_8: Int = Ui.dip2px(8)

    /**
     * A null entry leaves the views showing whatever the previous bind set.
     */
    fun bindData(data: DjHisData?) {
        data?.run {
            GlideApp.with(bind.root).load(data.djData?.cover)
                .transform(MultiTransformation(CenterCrop(),RoundedCorners(dp_8)))
                .into(bind.ivDrama)

            bind.tvTitle.setText(data.djData?.name.toString())
            bind.tvCurrent.setText("观看到第${data.djData?.current}集")
            // state 为 0 表示已完结
            if (data.djData?.state == 0){
                bind.tvTotal.setText("${data.djData?.total}集全")
            } else {
                bind.tvTotal.setText("更新至${data.djData?.total}集")
            }

            bind.root.setOnClickListener {
                // Skips the click if no listener was ever assigned, instead of throwing.
                if (::clickListener.isInitialized){
                    clickListener(data)
                }
            }

        }


    }
}
