/*
 * Lays out the drama home list in a RecyclerView, choosing a view holder from each DjHomeData
 * item's type. On each bind, the adapter gives normal and history holders the listeners that the
 * owner set, then passes in their item's data or history. The owner must assign those lateinit
 * listeners before the first such holder is bound.
 */
package com.yt.hjsk.aext.ui.djhome.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.ui.djhome.adapter.holder.DJHomeHisHolder
import com.yt.hjsk.aext.ui.djhome.adapter.holder.DJImgAdHolder
import com.yt.hjsk.aext.ui.djhome.adapter.holder.DJNormalHolder
import com.yt.hjsk.aext.ui.djhome.adapter.holder.DJTitleHolder
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

class DJHomeAdapzter(val list: MutableList<DjHomeData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException, so
     * normal and history rows need clickListener, historyListener and moreListener set first.
     */
    lateinit var clickListener: (it: DjData) -> Unit
    lateinit var historyListener: (it: DjHisData) -> Unit
    lateinit var selectedTabListener: (it: String) -> Unit
    lateinit var moreListener: (it: Int) -> Unit


    override fun getItemViewType(position: Int): Int {
        // The item's own type field drives holder selection in onCreateViewHolder.
        return list[position].type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1, 2 or 5 falls through to DJNormalHolder. That includes TYPE_TAB
        // and TYPE_DRAMA_ITEM.
        return when (viewType) {
            TYPE_TITLE -> {
                DJTitleHolder.create(parent)
            }

            TYPE_HISTORY -> {
                DJHomeHisHolder.create(parent)
            }

            TYPE_IMG_AD -> {
                DJImgAdHolder.create(parent)
            }

            else -> {
                DJNormalHolder.create(parent)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Title holders match none of these branches, so they receive no data or listener on bind.
        if (holder is DJNormalHolder) {
            holder.clickListener = clickListener
            holder.bindData(list[position])
        } else if (holder is DJImgAdHolder) {
            holder.bindData()
        } else if (holder is DJHomeHisHolder) {
            holder.clickListener = historyListener
            holder.moreListener = moreListener
            holder.bindData(list[position].history)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }


    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<DjHomeData>() {
            override fun areItemsTheSame(oldItem: DjHomeData, newItem: DjHomeData): Boolean {
                // item id
                if (oldItem.type == 4) {
                    // Drama items count as the same row when their data ids match, with two null
                    // ids also matching. Every other type is always treated as the same row.
                    return oldItem.data?.id == newItem.data?.id
                }
                return true
            }

            override fun areContentsTheSame(oldItem: DjHomeData, newItem: DjHomeData): Boolean {
                // 内容
                if (oldItem.type == 4) {
                    // Drama item contents are compared with equals on the whole DjHomeData.
                    return oldItem == newItem
                }
                return true
            }
        }

        const val TYPE_TITLE = 1
        const val TYPE_HISTORY = 2
        const val TYPE_TAB = 3

        // 内容
        const val TYPE_DRAMA_ITEM = 4

        const val TYPE_IMG_AD = 5
    }

}
