/*
 * Renders a template ad by letting the ad data draw itself into the given container. It then
 * forwards the ad's show and click events to the inherited render and click callbacks and ignores
 * all other ad events.
 */
package com.yt.hjsk.middleads.type

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.android.base.helper.Ui
import com.meltezo.adsdkgroup.callback.AdEventListener
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtTemplate
import java.util.Objects

class GDTemplateAd: IAdDelegate() {

    override fun renderAd(cAdData: CAdData<*>?, baseFragment: Activity?, viewGroup: ViewGroup?) {
        // The container is shown first. The next line throws if cAdData is null or is not a
        // CAdDataGdtTemplate, because it is null-checked and cast without a guard.
        Ui.show(viewGroup)
        (Objects.requireNonNull(cAdData) as CAdDataGdtTemplate?)!!.renderTemplate(viewGroup)
        (cAdData as CAdDataGdtTemplate).setAdEventListener(object : AdEventListener {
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
