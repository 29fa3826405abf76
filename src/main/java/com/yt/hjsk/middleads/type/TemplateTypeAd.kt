/*
 * Renders any template-capable ad data into a container without casting it to a specific type. It
 * then forwards show and click events to the inherited render and click callbacks.
 */
package com.yt.hjsk.middleads.type

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.android.base.helper.Ui
import com.meltezo.adsdkgroup.callback.AdEventListener
import com.meltezo.adsdkgroup.model.CAdData

class TemplateTypeAd: IAdDelegate() {

    override fun renderAd(cAdData: CAdData<*>?, baseFragment: Activity?, viewGroup: ViewGroup?) {
        if (cAdData == null) return
        // Null data, a null activity or a destroyed activity each return before the container is
        // shown, so nothing is drawn for a finished screen.
        if (baseFragment == null || baseFragment.isDestroyed)return
        Ui.show(viewGroup)
        cAdData.renderTemplate(viewGroup)
        // Only onAdShow and onAdClick act. Every other event is ignored.
        cAdData.setAdEventListener(object : AdEventListener {
            override fun onAdShow() {
                invokeRenderImageCall()
            }
            override fun onRenderFail() {
            }
            override fun timeOver() {
            }
            override fun onAdTick(v: Long) {
            }
            override fun onAdSkip() {
            }
            override fun onADStatusChanged() {
            }
            override fun onAdClick(view: View) {
                invokeAdClickCall()
            }
            override fun onAdClose() {
            }
            override fun onAdCreativeClick() {
            }
            override fun onApiClose() {
            }
        })

    }

}
