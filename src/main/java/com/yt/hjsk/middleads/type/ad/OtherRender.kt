/*
 * A renderer that adds nothing to the base: it shows the image and close button, and its renderAds
 * does nothing.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.ViewGroup
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData

class OtherRender : BaseNRender() {

    override fun showImg(): Boolean {
        return true
    }

    /**
     * Returns the same value as the base default.
     */
    override fun showClose(): Boolean {
       return true
    }

    override fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {


    }
}
