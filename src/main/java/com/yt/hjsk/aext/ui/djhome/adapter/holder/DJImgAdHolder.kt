/*
 * Loads one image ad into the holder's container and shows the ad row only after a successful
 * load. bindData sizes the slot from the screen width and asks AdImage to load it for the current
 * Activity. On success it hands the result to the delegate chosen by renderType for rendering. The
 * delegate's dislike callback, the template dislike and close events, and a failed load all end in
 * hideAdImage, which hides rlImgAd.
 */
package com.yt.hjsk.aext.ui.djhome.adapter.holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.base.helper.Ui
import com.meltezo.adsdkgroup.callback.DislikeListener
import com.meltezo.adsdkgroup.callback.TemplateEventListener
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.databinding.DjHolderAdImgBinding
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.middleads.base.AdImage

class DJImgAdHolder(val bind: DjHolderAdImgBinding) : RecyclerView.ViewHolder(bind.root) {

    companion object {
        fun create(parent: ViewGroup): DJImgAdHolder = DJImgAdHolder(
            DjHolderAdImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    fun bindData() {
        // Width leaves a 10 dp margin and height is 0.6875 of the width. For example, 1080 px with
        // 10 dp as 30 px gives 1050 by 721 px, and both are converted back to dp for the request.
        val gdt_w = Ui.getScreenWidth() - Ui.dip2px(10f)
        val gdt_h = 0.6875f * gdt_w
        // Requires the holder's context to be an Activity, or this cast throws.
        val activity = bind.root.context as Activity
        AdImage.with(activity, "首页静态图广告", 0, bind.includeImgAd.gdtAdContainer, Pos.PAGE_ME_IMAGE, Ui.px2dip(gdt_w), Ui.px2dip(gdt_h.toInt()))
            .successCall {

                // If no delegate matches renderType, the ?. chain skips rendering, yet rlImgAd is
                // still shown below.
                AdManager.getDelegate(it.renderType)?.setDislikeCallback { hideAdImage() }
                    ?.renderAd(it, activity, bind.includeImgAd.gdtAdContainer)
                Ui.show(bind.rlImgAd)

                if (it.renderType == 3) {  //用于模板广告的销毁或者关闭
                    it.dislikeListener = object : DislikeListener{
                        override fun onSelected(p0: Int, p1: String) {
                            hideAdImage()
                        }

                        // Only a selection hides the ad; cancelling leaves it visible.
                        override fun onCancel() {
                        }

                    }

                    it.templateEventListener = object : TemplateEventListener{
                        override fun onAdLoad() {
                        }

                        override fun onAdFail(p0: String?) {
                        }

                        override fun onAdShow() {
                        }

                        override fun onAdClick() {
                        }

                        override fun onADClosed() {
                            hideAdImage()
                        }

                        override fun onRenderFail() {
                        }

                    }
                }
            }
            .errorCall{
                // Hiding here also clears a row that a recycled holder may still show from an
                // earlier bind.
                hideAdImage()
            }.load(false)

    }

    internal fun hideAdImage() {
        Ui.hide(bind.rlImgAd)
    }
}
