/*
 * Loads a splash ad, renders it into the container, and reports how the splash ends through
 * ISplashEvent. Skip, time-over, render error and the "ads disallowed" case call dismiss(), and a
 * click calls click(). A failed request calls only errorCall, so a caller that waits only for
 * dismiss() will not hear about a failed load. The activity is held only through a WeakReference,
 * which is checked before the request and again before rendering.
 */
package com.yt.hjsk.middleads.base

import android.app.Activity
import android.view.ViewGroup
import com.android.base.utils.DCall
import com.meltezo.adsdkgroup.callback.AdCallBack
import com.meltezo.adsdkgroup.callback.SplashAdListener
import com.meltezo.adsdkgroup.loader.SdkAdLoader
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.middleads.interfaces.ISplashEvent
import java.lang.ref.WeakReference

class AdSplash {
    private var mActivity: WeakReference<Activity>? = null
    private var mPage: String? = null
    private var mCadData: CAdSplashData<*>? = null
    private var mViewGroup: ViewGroup? = null
    private var mAdPosition = 0
    private var mPosId = 0
    private var successCall: DCall<CAdSplashData<*>?>? = null
    private var errorCall: DCall<String?>? = null
    private var iSplashEvent: ISplashEvent? = null

    fun load(): AdSplash {
        // 是否允许播放广告
        if (HMarket.disallowAll()) {
            // When ads are disallowed, dismiss() fires at once so the splash flow moves on without
            // a request.
            iSplashEvent?.dismiss()
            return this
        }
        // mActivity must have been set through `with`. If the activity is already gone, load
        // returns without firing any callback.
        if (mActivity!!.get() == null) {
            return this
        }
         SdkAdLoader.loadSplash(mActivity!!.get(), mPosId, false, mPage, mAdPosition, object : AdCallBack<CAdSplashData<*>> {
            override fun onAdLoad(cAdSplashData: CAdSplashData<*>) {
                // successCall fires before the splash listener is attached and before rendering.
                mCadData = cAdSplashData
                successCall?.back(cAdSplashData)
                cAdSplashData.setSplashAdListener(object : SplashAdListener {
                    override fun onAdShow() {}
                    override fun onAdSkip() {
                        iSplashEvent?.dismiss()
                    }

                    override fun onAdTimeOver() {
                        iSplashEvent?.dismiss()
                    }

                    override fun onError(error: String) {
                        iSplashEvent?.dismiss()
                    }

                    override fun onAdClicked() {
                        iSplashEvent?.click()
                    }
                })
                // The activity may be gone by the time the ad arrives, for example after
                // destory(); rendering is then skipped, and no dismiss() or error follows.
                if (mActivity!!.get() != null) {
                    cAdSplashData.renderSplash(mActivity!!.get(), mViewGroup)
                }
            }

            override fun onAdFail(s: String) {
                // Only errorCall is told; iSplashEvent gets no dismiss() here.
                errorCall?.back(s)
            }
        })
        return this
    }

    /**
     * Only clears the weak activity reference, which makes later loads return early and stops
     * pending results from rendering; the loaded splash data is left alone.
     */
    fun destory() {
        if (mActivity != null) {
            mActivity!!.clear()
        }
    }

    fun successCall(successCall: DCall<CAdSplashData<*>?>?): AdSplash {
        this.successCall = successCall
        return this
    }

    fun errorCall(errorCall: DCall<String?>?): AdSplash {
        this.errorCall = errorCall
        return this
    }

    companion object {
        /**
         * Wraps the activity in a WeakReference that stays in mActivity, so this object does not
         * keep the activity alive.
         */
        fun with(activity: Activity, page: String?, adPosition: Int, viewGroup: ViewGroup?, posId: Int, iSplashEvent: ISplashEvent?): AdSplash {
            val reference = WeakReference(activity)
            val adSplash = AdSplash()
            adSplash.mActivity = reference
            adSplash.mPage = page
            adSplash.mAdPosition = adPosition
            adSplash.mViewGroup = viewGroup
            adSplash.mPosId = posId
            adSplash.iSplashEvent = iSplashEvent
            return adSplash
        }
    }
}
