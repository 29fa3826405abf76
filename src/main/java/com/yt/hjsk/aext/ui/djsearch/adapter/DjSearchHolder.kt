/*
 * Shows one drama search result in a list row: the cover is center-cropped with rounded corners,
 * followed by completion status and episode count, title and description. The owner creates the
 * holder, which calls onCreate to bind the row's views. onBind then looks up the model at the
 * row's index and draws it, skipping a null item. Taps on the follow view and on the whole row go
 * to the owner through clickCall and zhuiCall. If a callback was never assigned, that tap does
 * nothing.
 */
package com.yt.hjsk.aext.ui.djsearch.adapter

import android.view.ViewGroup
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.helper.Ui
import com.android.base.view.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.databinding.LayoutItemSearchDjBinding

class DjSearchHolder(val parent: ViewGroup, res: Int) : RecyclerView.ViewHolder(parent, res) {
    lateinit var bind: LayoutItemSearchDjBinding

    override fun onCreate() {
        bind = LayoutItemSearchDjBinding.bind(itemView)
    }

    override fun onBind(index: Int) {
        val item = model(index) as DPDrama?
        item?.drawOnBind()
    }

    /**
     * Corner radius for the cover in pixels, converted from 5 dp once per holder.
     */
    val dp_8 = Ui.dip2px(5)

    private fun DPDrama.drawOnBind() {
        GlideApp.with(bind.root)
            .load(coverImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(dp_8)
                )
            ).into(bind.riAvatar)
        // For status 0 and total 12 this reads 已完结共12集; any non-zero status reads as 未完结.
        bind.tvNum.text = buildString {
            append(if (status == 0) "已完结" else "未完结");append("共")
            append(total);append("集")
        }
        bind.tvName.text = title

        bind.tvDesc.text = desc

        // Listeners are set again on every bind, so each tap passes the drama currently shown
        // rather than an earlier item of a recycled row.
        bind.tvZhui.clickWithTrigger {
            if (::zhuiCall.isInitialized) zhuiCall.invoke(this)
        }


        bind.root.clickWithTrigger(animator = false) {
            if (::clickCall.isInitialized) clickCall.invoke(this)
        }

    }


    lateinit var clickCall: (DPDrama) -> Unit
    lateinit var zhuiCall: (DPDrama) -> Unit
}
