/*
 * Holds and fills a section-title row by setting its single text view from TitleData.
 */
package com.dorlaria.check.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlaria.check.mvvz.TitleData
import com.yt.hjsk.databinding.AHolderTitleBinding

class ATitleHolder(val bind: AHolderTitleBinding) : RecyclerView.ViewHolder(bind.root) {
    companion object {
        fun create(parent: ViewGroup): ATitleHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false lets RecyclerView attach the view itself, while parent still supplies
            // the layout params.
            val binding = AHolderTitleBinding.inflate(inflater, parent, false)
            return ATitleHolder(binding)
        }
    }

    fun bindData(data: TitleData) {
        bind.tvTitle.text = data.title
    }

}
