/*
 * Shows one row per inner list of NumSetData in a RecyclerView. Each row's holder receives that
 * whole inner list and the adapter's shared click callback. The outer list's size sets the row
 * count, and the caller must set clickListener before any row binds.
 */
package com.yt.hjsk.aext.pop

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.yt.hjsk.aext.busmodel.NumSetData

class DJNumAdapter(val list: List<List<NumSetData>>) :
    RecyclerView.Adapter<DJNumHolder>() {

    /**
     * Must be assigned before the first row binds, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (NumSetData) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DJNumHolder {
        return DJNumHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DJNumHolder, position: Int) {
        val data = list.get(position)
        // Set again on every bind, so a recycled holder always carries the adapter's current
        // listener.
        holder.clickListener = clickListener
        holder.bindData(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<List<NumSetData>>() {
            override fun areItemsTheSame(oldItem: List<NumSetData>, newItem: List<NumSetData>): Boolean {

                return false
            }

            override fun areContentsTheSame(oldItem: List<NumSetData>, newItem: List<NumSetData>): Boolean {
                return oldItem == newItem
            }
        }
    }

}
