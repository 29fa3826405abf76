/*
 * Binds one home-feed drama card from DjHomeData.data. It fills the title, intro, cash line, state
 * and episode line and rounded cover, and sets a tap that passes the DjData to clickListener once
 * assigned. The intro's line limit is chosen after the title is laid out, through a one-shot
 * pre-draw listener, so the two texts share the card's space. A null data or data.data returns
 * early and leaves the views as an earlier bind left them.
 */
package com.yt.hjsk.aext.ui.djhome.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.yt.hjsk.databinding.DjHolderHome3Binding

class DJNormal3Holder(val bind: DjHolderHome3Binding) : RecyclerView.ViewHolder(bind.root) {
    val dp_8 = Ui.dip2px(8)
    val num = BusLocalData.videoNameMax

    companion object {
        fun create(parent: ViewGroup): DJNormal3Holder = DJNormal3Holder(
            DjHolderHome3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
    lateinit var clickListener: (DjData) -> Unit

    @SuppressLint("SetTextI18n")
    fun bindData(data: DjHomeData?) {
        data?.data ?: return
        data.data?.apply {
            bind.tvTubeName.text = name  //标题
            // lineCount is only valid after layout, so the check waits for the next pre-draw pass
            // and removes itself so it runs once per bind.
            bind.tvTubeName.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        bind.tvTubeName.viewTreeObserver.removeOnPreDrawListener(this)
                        if (bind.tvTubeName.lineCount > 1) {  //至少剩余两行显示
                            bind.tvDesc.maxLines = 1
                        } else {
                            bind.tvDesc.maxLines = 2
                        }
                        // Returning false skips this frame, so the new maxLines takes effect
                        // before the card is drawn.
                        return false
                    }
                })
            bind.tvDesc.text = intro //简介
            // The amount is half of total, so total 80 gives 40. The span runs from length-2 to
            // the end and covers only the final two characters, which HSpannable gives size 8.
            val max = "${total/2}元 最多"
            bind.tvMaxCash.text = HSpannable.with(max)
                .size(
                    8,
                    max.length - 2,
                    max.length
                )
                .toSpannable()
            // state 0 selects the finished wording and any other value the still-updating wording.
            // Both show total and hotNum.
            bind.tvState.text =
                if (state == 0)"已完结·共${total}集·${hotNum}万热度"
                else "未完结·更新至${total}集·${hotNum}万热度"
            GlideApp.with(bind.root)
                .load(data.data?.cover)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(dp_8)))
                .into(bind.riAvatar)
            bind.root.clickWithTrigger {
                if (this@DJNormal3Holder::clickListener.isInitialized)
                    // this is the DjData receiver of apply, not the holder.
                    clickListener(this)
            }
        }
    }


}
