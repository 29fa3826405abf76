/*
 * Shows a fixed list of history entries in a RecyclerView: onCreateViewHolder inflates rows
 * through DjHistoryHolder.create, and onBindViewHolder hands each holder the adapter's click
 * callback before binding the entry at that position.
 */
package com.yt.hjsk.aext.ui.djhistory.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.yt.hjsk.aext.room.his.DjHisData

class DJHistoryAdapter(
    val list: List<DjHisData>
) : RecyclerView.Adapter<DjHistoryHolder> (){

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<DjHisData>() {

            override fun areItemsTheSame(oldItem: DjHisData, newItem: DjHisData): Boolean = oldItem == newItem


            override fun areContentsTheSame(oldItem: DjHisData, newItem: DjHisData): Boolean =
                oldItem == newItem

        }
    }

    /**
     * Must be assigned before the first bind, since onBindViewHolder reads it without checking.
     */
    lateinit var clickListener: ((newList:DjHisData) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DjHistoryHolder =
        DjHistoryHolder.create(parent)

    override fun onBindViewHolder(holder: DjHistoryHolder, position: Int) {
        holder.clickListener = clickListener
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int = list.size
}
