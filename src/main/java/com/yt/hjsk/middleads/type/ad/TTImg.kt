/*
 * Renders a toutiao native image ad: the base shows the image, then renderAds shows ad_icon with
 * the ad logo whenever the data has one.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData
import com.yt.hjsk.R
import timber.log.Timber

/**
 * 头条自渲染图片
 */
class TTImg : BaseNRender() {
    override fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {

        Timber.d("TTImg")
        // ad_icon must exist; the non-null type throws otherwise. Without a logo the icon stays as
        // baseInfo left it, hidden.
        val logo: ImageView = vRoot.findViewById(R.id.ad_icon)
        if (cAdData?.adLogo != null) {
            Ui.show(logo)
            logo.setImageBitmap(cAdData.adLogo)
        }
    }

    override fun showImg(): Boolean {
        return true
    }
}
