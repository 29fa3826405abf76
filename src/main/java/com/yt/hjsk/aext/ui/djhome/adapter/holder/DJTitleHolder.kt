/*
 * Binds a section header row: it sets the title text and shows the "more" view only when the
 * item's flag is set. Tapping "more" always passes 2 to moreListener.
 */
package com.yt.hjsk.aext.ui.djhome.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.databinding.DjHolderTitleBinding

class DJTitleHolder(val bind: DjHolderTitleBinding) : RecyclerView.ViewHolder(bind.root) {

    companion object {

        fun create(parent: ViewGroup) = DJTitleHolder(
            DjHolderTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    lateinit var clickListener: ((DjHomeData) -> Unit)
    lateinit var moreListener: ((Int) -> Unit)

    fun bindData(data: DjHomeData.Title) {
        bind.tvTitle.text = data.title

        // GONE rather than INVISIBLE, so a hidden "more" view takes no space in the row.
        if (data.more) {
            bind.tvMore.visibility = View.VISIBLE
        } else {
            bind.tvMore.visibility = View.GONE
        }
        // moreListener must be assigned before the tap, or reading the lateinit property throws.
        bind.tvMore.clickWithTrigger {
            moreListener.invoke(2)
        }
    }

}
