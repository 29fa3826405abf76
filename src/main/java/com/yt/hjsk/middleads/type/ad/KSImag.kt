/*
 * Renders a Kuaishou native image ad: the base shows the image, then renderAds shows the
 * tv_gdt_logo label that baseInfo hid.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.ViewGroup
import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData
import com.yt.hjsk.R

/**
 * 快手 自渲染图片
 */
class KSImag : BaseNRender() {
    override fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {

        Ui.show(singleLogo)
        // Arguments are left, top, right, bottom; only the left drawable is set.
        singleLogo?.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.ic_ks_logo,
            0,
            0,
            0
        )
    }

    override fun showImg(): Boolean {
        return true
    }

}
