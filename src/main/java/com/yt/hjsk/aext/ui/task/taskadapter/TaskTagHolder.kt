/*
 * Holder around an inflated HolderTaskTagBinding; create inflates it with the parent's context and
 * does not attach it, leaving that to RecyclerView.
 */
package com.yt.hjsk.aext.ui.task.taskadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yt.hjsk.databinding.HolderTaskTagBinding

class TaskTagHolder (val bind: HolderTaskTagBinding):RecyclerView.ViewHolder(bind.root) {
    companion object{
        fun create(parent: ViewGroup)=TaskTagHolder(HolderTaskTagBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
