/*
 * Picks and runs a renderer for one native ad. It returns on null data, a null or destroyed
 * activity or a null root, cuts adType to four digits, and takes a video renderer when
 * materialType is 10001, an image renderer otherwise, for platform codes 1002, 1011 or 1021. The
 * renderer gets the inherited dislike callback and reports image loading through
 * invokeRenderImageCall.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.view.ViewGroup
import com.android.base.helper.Ui
import com.meltezo.adsdkgroup.model.CAdData
import com.yt.hjsk.middleads.type.IAdDelegate
import timber.log.Timber

/**
 * 自渲染
 */

class NativeTypeAd : IAdDelegate() {

    /**
     * Not reset per call: an adType outside the three cases keeps whatever renderer an earlier
     * call set, and stays null on a first call.
     */
    var nRender: BaseNRender? = null

    override fun renderAd(cAdData: CAdData<*>?, mFragment: Activity?, vRoot: ViewGroup?) {
        if (cAdData == null
            || mFragment == null || mFragment.isDestroyed
            || vRoot == null
        ) return
        // For example 10113 becomes 1011 and picks a GDT renderer.
        val adType: Int = AdUtils.getAdType(cAdData.adType)
        val materialType: Int = cAdData.materialType
        Ui.show(vRoot)
        Timber.d(TAG, "类型materialType==$materialType   adType=$adType==广告id==")
        if (materialType == 10001) {
            when (adType) {
                1002 ->//头条
                    nRender = TTVideo()
                1011 ->//广点通
                    nRender = GDTVideo()
                1021 ->//快手
                    nRender = KSVideo()
                else -> {
                }
            }
        } else {
            when (adType) {
                1002 ->//头条
                    nRender = TTImg()
                1011 ->//广点通
                    nRender = GDTImg()
                1021 ->//快手
                    nRender = KSImag()
                else -> {
                }
            }
        }
        if (nRender != null) {
            nRender!!.initDislike(dislikeCallback)
            nRender!!.renderAd(cAdData, mFragment, vRoot) { invokeRenderImageCall() }
        }
    }

    companion object {
        val TAG: String = "【NativeTypeAd】=="
    }

}
