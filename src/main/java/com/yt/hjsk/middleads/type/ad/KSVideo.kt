/*
 * Renders a Kuaishou native video ad: shows the feed_container frame and logo label, both hidden
 * by baseInfo, then lets the ad data draw into the frame.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.ViewGroup
import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData
import com.yt.hjsk.R

/**
 * 快手 自渲染视频
 */
class KSVideo : BaseNRender() {
    override fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {

        Ui.show(ksVideoFramlayout, singleLogo)
        singleLogo?.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.ic_ks_logo,
            0,
            0,
            0
        )
        // Skipped when the layout lacks feed_container or the data is null; the logo label still
        // shows.
        if (ksVideoFramlayout != null && cAdData != null) {
            cAdData.renderDraw(ksVideoFramlayout!!)
        }
    }
}
