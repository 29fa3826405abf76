/*
 * Renders a CAdDataGdtNative ad into a layout that holds a NativeAdContainer, a content group and
 * a MediaView. It fills the title and description, then loads the image by one of two paths chosen
 * by materialType. The content group is registered as the click area inside the native container.
 * When materialType is 10001, the media view is shown and the video is bound with muted auto-play
 * and a listener that ignores every event.
 */
package com.yt.hjsk.middleads.type

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.base.helper.Ui
import com.android.base.view.radius.RadiusTextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtNative
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.helper.HImages

class GdtNativeAd: IAdDelegate() {

    override fun renderAd(cAdData: CAdData<*>?, mFragment: Activity?, vRoot: ViewGroup?) {
        // Any other data type, including null, returns before the root is made visible.
        if (cAdData !is CAdDataGdtNative) return

        vRoot!!.visibility = View.VISIBLE

        // These three lookups are assigned to non-null types, so the layout must contain all three
        // views or the assignment throws.
        val nativeContainer: NativeAdContainer = vRoot.findViewById(R.id.gdt_ad_container)
        val contant: ViewGroup = vRoot.findViewById(R.id.ad_container)
        val mediaView: MediaView = vRoot.findViewById(R.id.gdt_mediaView)

        val tvTitle = vRoot.findViewById<TextView>(R.id.ad_title)
        val tvDesc = vRoot.findViewById<TextView>(R.id.ad_desc)

        val imageView = vRoot.findViewById<ImageView>(R.id.ad_image)
        val iconView = vRoot.findViewById<ImageView>(R.id.ad_icon)
        val look = vRoot.findViewById<RadiusTextView>(R.id.look)

        tvTitle?.text = cAdData.title
        tvDesc?.text = cAdData.desc
        val materialType = cAdData.materialType
        var imagePath:String? = null
        // For 10001, the image goes straight into imageView through HImages.glide and imagePath
        // stays null. Otherwise the URL is kept for the bitmap load below.
        if (materialType == 10001) {
            HImages.glide(mFragment, cAdData.imageUrl, imageView, false)
        } else {
            imagePath = cAdData.imageUrl
        }
        // This runs in both cases. For 10001 it passes a null path to HImages.asBitmap, so whether
        // the render callback fires then depends on that helper.
        imageView?.let {
            HImages.asBitmap(mFragment, imagePath, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                    invokeRenderImageCall()
                }
            })
        }
        iconView?.setImageResource(R.mipmap.ad_icon_gdt_new)
        look?.visibility = View.VISIBLE

        val clickViews = arrayListOf<View>()
        clickViews.add(contant)
        cAdData.registerClickView(mFragment, nativeContainer, clickViews, clickViews)

        if (materialType == 10001) {
            Ui.show(mediaView)
            // Muted auto-play with policy 1 is built inline. Video events go to the listener
            // property, which is already initialized when the instance is constructed.
            cAdData.adEntity.bindMediaView(mediaView, VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build(), listener)
        }
    }

    /**
     * Every callback is empty, so video progress and errors never reach the delegate's render or
     * click callbacks.
     */
    private val listener: NativeADMediaListener = object : NativeADMediaListener {
        override fun onVideoLoading() {}
        override fun onVideoReady() {}
        override fun onVideoLoaded(videoDuration: Int) {}
        override fun onVideoStart() {}
        override fun onVideoPause() {}
        override fun onVideoResume() {}
        override fun onVideoCompleted() {}
        override fun onVideoError(adError: AdError) {}
        override fun onVideoStop() {}
        override fun onVideoClicked() {}
        override fun onVideoInit() {}
    }
}
