/*
 * Shows a list of VideoResource items in a RecyclerView, one MVideoHolder per item, handing each
 * holder the item at its position to bind.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yt.hjsk.normalbus.ui.zjl.diyvideo.model.VideoResource

class MVideoAdapter(val mList: List<VideoResource>) :
    RecyclerView.Adapter<MVideoHolder>() {

    companion object {
        val TYPE_PLAY = "play"
        val TYPE_SKIP = "skip"
    }

    /**
     * viewType is ignored and getItemViewType is not overridden, so every row is built from the
     * same holder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MVideoHolder {
        return MVideoHolder.create(parent)
    }

    override fun onBindViewHolder(holder: MVideoHolder, position: Int) {
        holder.bindData(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
