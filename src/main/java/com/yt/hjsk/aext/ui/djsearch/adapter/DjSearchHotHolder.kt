/*
 * Shows one hot-search keyword in a list row and sends row taps to clickCall when it is assigned.
 * Only the row at index 0 gets a flame icon.
 */
package com.yt.hjsk.aext.ui.djsearch.adapter

import android.view.ViewGroup
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.view.RecyclerView
import com.yt.hjsk.R
import com.yt.hjsk.databinding.LayoutItemSearchHotBinding

class DjSearchHotHolder(val parent: ViewGroup, res: Int) : RecyclerView.ViewHolder(parent, res) {
    lateinit var bind: LayoutItemSearchHotBinding

    override fun onCreate() {
        bind = LayoutItemSearchHotBinding.bind(itemView)
    }

    override fun onBind(index: Int) {
        val item = model(index) as String?
        item?.drawOnBind(index)
    }

    private fun String.drawOnBind(index: Int) {
        // Resource 0 clears the start drawable, so a recycled row moved away from index 0 loses
        // the icon.
        bind.tvHot.setCompoundDrawablesWithIntrinsicBounds(
            if (index == 0) R.mipmap.ic_search_huo else 0,
            0,
            0,
            0
        )
        bind.tvHot.text = this
        bind.tvHot.clickWithTrigger(animator = false) {
            if (::clickCall.isInitialized) clickCall.invoke(this)
        }
    }

    /**
     * The keyword string is passed to this callback.
     */
    lateinit var clickCall: (String) -> Unit
}
