/*
 * Renders a GDT native image ad: after the base class fills the shared views and shows the image,
 * the ad entity is bound to the gdt_ad_container view. Other data or a null entity keeps only the
 * base rendering.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtNative
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.yt.hjsk.R
import timber.log.Timber

/**
 * 广点通 自渲染图片
 */
class GDTImg : BaseNRender() {
    override fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {
        if (cAdData !is CAdDataGdtNative) {
            return
        }
        Timber.d("GDTImg")
        val ad = cAdData.adEntity
        if (ad != null) {
            // gdt_ad_container must exist in the layout; the non-null type throws otherwise.
            val mNativeAdContainer: NativeAdContainer =
                vRoot.findViewById(R.id.gdt_ad_container)
            ad.bindAdToView(mFragment as Context, mNativeAdContainer, null, null, null)
        }
    }

    override fun showImg(): Boolean {
        return true
    }

}
