/*
 * Shows a fixed list of ShowData items in a RecyclerView, using one ANormalHolder per row, and
 * passes row clicks to a handler supplied by the caller. setOnClickData must be called before the
 * first holder is created, or reading onClickData throws.
 */
package com.dorlaria.check.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlaria.check.ui.adapter.holder.ANormalHolder
import com.dorlaria.check.ui.data.ShowData

class CommonAdapter(val temps: List<ShowData>) : RecyclerView.Adapter<ANormalHolder>() {
    lateinit var onClickData: (ShowData) -> Unit

    @JvmName("onClickData")
    fun setOnClickData(call: (ShowData) -> Unit) { onClickData = call }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ANormalHolder {
        // Each new holder gets the handler once here, so it keeps that handler after being
        // recycled for other rows.
        return ANormalHolder.create(parent).also { it.callback = onClickData }
    }

    override fun onBindViewHolder(holder: ANormalHolder, position: Int) {
        holder.bindData(temps[position])
    }

    override fun getItemCount(): Int {
        return temps.size
    }

}
