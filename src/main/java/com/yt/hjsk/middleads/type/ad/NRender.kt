/*
 * Contract for native-ad renderers: set the close callback with initDislike, then fill a layout
 * root with renderAd.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.ViewGroup
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData

/**
 * 自渲染广告
 */
interface NRender {
     fun renderAd(
         cAdData: CAdData<*>?,
         mFragment: Activity,
         vRoot: ViewGroup,
         call: Call?
     )
    fun initDislike(dislike:Call?)
}
