/*
 * Renders a toutiao native video ad: for toutiao native data with an entity it adds the SDK's ad
 * view, filling and centered, into the video container that baseInfo hid. The image stays hidden
 * because showImg keeps the base false, and the ad logo is shown the same way TTImg does.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataTTAdNative
import com.yt.hjsk.R
import timber.log.Timber

/**
 * 头条自渲染视频信息流广告
 */
class TTVideo : BaseNRender() {

    override fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {

        if (cAdData is CAdDataTTAdNative) {
            val ad = cAdData.adEntity
            if (ad != null) {
                Timber.d("TTVideo")
                // 绑定信息流视频,先获取AdView
                val adView: View = ad.adView
                var videoContainer = vRoot.findViewById<RelativeLayout>(R.id.rl_tt_video)
                if (videoContainer == null) {
                    videoContainer = vRoot.findViewById(R.id.ad_container)
                }
                Ui.show(videoContainer)
                // Match-parent size with CENTER_IN_PARENT makes the ad view fill the container and
                // stay centered.
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                // Each render adds one more child; Android throws if adView already has a parent,
                // so it must be detached before a second render.
                videoContainer!!.addView(adView, layoutParams)
            }
        }
        // Runs for any data, not only toutiao native, so a logo shows even when no video was
        // added.
        val logo: ImageView = vRoot.findViewById(R.id.ad_icon)
        if (cAdData?.adLogo != null) {
            Ui.show(logo)
            logo.setImageBitmap(cAdData.adLogo)
        }
    }

    override fun adIconResource(): Int {
        return R.mipmap.ad_icon_tt_new
    }

}
