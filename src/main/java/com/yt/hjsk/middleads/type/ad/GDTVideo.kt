/*
 * Handles GDT native video data on top of the base rendering, which keeps the image hidden since
 * showImg is not overridden. renderAds looks up the media view, the ad container and ad_container,
 * returns unless the data is GDT native with an entity, and puts ad_container into a list of click
 * views.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.ViewGroup
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtNative
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.yt.hjsk.R
import timber.log.Timber

/**
 * 广点通 自渲染视频
 */
class GDTVideo : BaseNRender() {
    override fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {
        // All three lookups run before the type check, so the layout needs these ids even when the
        // data then returns early; missing ones throw.
        val gdtmediaView: MediaView = vRoot.findViewById(R.id.gdt_mediaView)
        val mNativeAdContainer: NativeAdContainer = vRoot.findViewById(R.id.gdt_ad_container)
        val videoRoot: ViewGroup = vRoot.findViewById(R.id.ad_container)

        if (cAdData !is CAdDataGdtNative || cAdData.adEntity == null) {
            return
        }
        Timber.d("GDTVideo")

        val clickView: MutableList<ViewGroup> = ArrayList()
        clickView.add(videoRoot)

    }

    /**
     * Holds GDT video media callbacks; every method body is empty.
     */
    private val listener: NativeADMediaListener = object : NativeADMediaListener {
        override fun onVideoInit() {
        }

        override fun onVideoLoading() {

        }

        override fun onVideoReady() {

        }

        override fun onVideoLoaded(i: Int) {

        }

        override fun onVideoStart() {

        }

        override fun onVideoPause() {

        }

        override fun onVideoResume() {

        }

        override fun onVideoCompleted() {

        }

        override fun onVideoError(adError: AdError) {

        }

        override fun onVideoStop() {

        }

        override fun onVideoClicked() {

        }
    }
}
