/*
 * Renders the home-feed watch-history row. The outer holder fills a horizontal list from the
 * History entry's list. Each inner ViewHolder draws either one history item or, at the last
 * position of a list longer than one, a "more" tile. A tap on an item passes that DjHisData to
 * clickListener, while the "more" tile and tvMore both call moreListener with 2. Both listeners
 * are lateinit and are checked before each call, so taps do nothing until the owner assigns them.
 */
package com.yt.hjsk.aext.ui.djhome.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.helper.Ui
import com.android.base.view.RecyclerView.Adapter
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.yt.hjsk.R
import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.databinding.DjHolderHistoryBinding
import com.yt.hjsk.databinding.DjHomeHistoryHolderBinding

class DJHomeHisHolder(val bind: DjHolderHistoryBinding) : RecyclerView.ViewHolder(bind.root) {

    val num = BusLocalData.videoNameMax
    lateinit var clickListener: (DjHisData) -> Unit
    lateinit var moreListener: (Int) -> Unit

    companion object {
        fun create(parent: ViewGroup): DJHomeHisHolder = DJHomeHisHolder(
            DjHolderHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun bindData(data: DjHomeData.History) {
        // Precondition: data.list must be an ArrayList instance at runtime, because this cast is
        // checked when it runs.
        val tempList = data.list as ArrayList<DjHisData>
        // Each bind installs a new adapter over tempList. Every inner holder gets the list size
        // captured here, and that size decides which index shows the "more" tile.
        bind.recyclerHistory.beLinearH().setAdapter(
            Adapter(
                tempList
            ) { parent, _ ->
                ViewHolder(parent, R.layout.dj_home_history_holder, tempList.size)
            }
        )
        bind.tvMore.clickWithTrigger {
            if (::moreListener.isInitialized) {
                moreListener(2)
            }
        }
    }

    /**
     * size is the list length when the adapter was made. With 5 entries, index 4 becomes the
     * "more" tile and indexes 0 to 3 show history items, while a one-entry list shows only its
     * item.
     */
    inner class ViewHolder(vParent: ViewGroup, layoutId: Int, val size: Int) :
        com.android.base.view.RecyclerView.ViewHolder(vParent, layoutId) {

        lateinit var bind: DjHomeHistoryHolderBinding

        override fun onCreate() {
            bind = DjHomeHistoryHolderBinding.bind(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(index: Int) {
            // If onCreate has not yet bound the views, there is nothing to draw into, so it
            // returns.
            if (!::bind.isInitialized) return
            // the last item of a list with more than one entry is the "more" entry
            if (size > 1 && index == size - 1) {
                // Each branch sets visibility both ways because a recycled holder may still show
                // the other layout.
                Ui.show(bind.rlMore)
                Ui.hide(bind.clcontent)
                bind.rlMore.clickWithTrigger {
                    if (this@DJHomeHisHolder::moreListener.isInitialized) {
                        moreListener(2)
                    }
                }
            } else {
                Ui.hide(bind.rlMore)
                Ui.show(bind.clcontent)
                // model(index) supplies this position's entry, and the data!! that follows
                // requires it to be non-null.
                val data = (model(index) as DjHisData?)
                GlideApp.with(itemView.context).load(data!!.djData?.cover)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(Ui.dip2px(3))))
                    .into(bind.ivImg)
                // A null or empty name clears the title. A name over six characters keeps its
                // first six plus "...", so a nine-character name shows six characters and the
                // dots.
                if (data.djData?.name.isNullOrEmpty()) {
                    bind.tvTitle.text = ""
                } else {
                    bind.tvTitle.text = if ((data.djData?.name?.length ?: 0) > 6) {
                        data.djData?.name?.substring(0, 6)+"..."
                    } else {
                        data.djData?.name
                    }
                }
                bind.tvProgress.text = "观看到第${data.djData?.current}集"
                // The number label is 1-based, so index 0 shows 1.
                bind.tvNum.text = (index+1).toString()
                // The handler captures this position's data, so each bind registers a handler for
                // the entry it just drew.
                bind.clcontent.clickWithTrigger {
                    if (this@DJHomeHisHolder::clickListener.isInitialized) {
                        clickListener(data)
                    }
                }
            }
        }


    }

}
