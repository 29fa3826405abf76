/*
 * Binds one drama entry from DjHomeData into a home-list card: the reward line, a shortened name,
 * an episode-count label and a rounded cover image. The click listener is read when the card is
 * tapped, not when bindData runs, so it may be set after binding.
 */
package com.yt.hjsk.aext.ui.djhome.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.helper.HSpannable
import com.android.base.helper.Ui
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.databinding.DjHolderHomeBinding

class DJNormalHolder(val bind: DjHolderHomeBinding) : RecyclerView.ViewHolder(bind.root) {

    companion object {
        fun create(parent: ViewGroup) = DJNormalHolder(
            DjHolderHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Maximum name length in characters, read once when the holder is created.
     */
    val num = BusLocalData.videoNameMax

    /**
     * Optional; bindData checks that it is set before calling it.
     */
    lateinit var clickListener: ((DjData) -> Unit)

    fun bindData(data: DjHomeData?) {
        data ?: return
        // Null data or null inner data leaves the views showing whatever was bound before.
        val da = data.data ?: return
        val dj = "可领${da.total / 2}元 最多"
        // the trailing two characters are drawn smaller
        bind.tvZuiDuo.text = HSpannable.with(dj)
            .size(8, dj.length - 2, dj.length)
            .toSpannable()
        // A name longer than num is cut to num characters plus "...", so with num 8 a 12-character
        // name shows as 11 characters.
        bind.tvName.text = da.name.run {
            if (length > num) {
                substring(0, num) + "..."
            } else {
                this
            }
        }
        // State 0 shows the total as complete, e.g. "60集全"; any other state shows "更新至60集".
        bind.tvNum.text = if (da.state == 0) {
            da.total.toString() + "集全"
        } else {
            "更新至${da.total}集"
        }
        GlideApp.with(bind.root)
            .load(da.cover)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(Ui.dip2px(6))))
            .into(bind.ivImg)
        bind.root.clickWithTrigger {
            if (::clickListener.isInitialized) {
                clickListener.invoke(da)
            }
        }
    }

}
