/*
 * Requests an interstitial ("insert") ad and shows it over the whole activity, so no container
 * view is involved. `with` stores the page, position and position id, and the setters attach
 * callbacks. `load` checks HMarket and AdManager initialization, works out the ad size from the
 * screen, and calls SdkAdLoader.loadInsertAd. On success it keeps the CAdData, installs an event
 * listener that reports a close, renders the ad with renderScreen, and then installs a dislike
 * handler. Failure only forwards the message; no view is hidden.
 */
package com.yt.hjsk.middleads.base

import android.app.Activity
import android.view.View
import com.android.base.helper.Ui
import com.android.base.utils.DCall
import com.meltezo.adsdkgroup.callback.AdCallBack
import com.meltezo.adsdkgroup.callback.AdEventListener
import com.meltezo.adsdkgroup.callback.DislikeListener
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.loader.SdkAdLoader
import com.meltezo.adsdkgroup.model.CAdData
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.middleads.AdManager
import java.lang.ref.WeakReference

class AdScreen {
    private var activity: Activity? = null
    private var mPage: String? = null
    private var mCadData: CAdData<*>? = null
    private var mAdPosition = 0
    private var mPosId = 0
    private var mWidth = 0
    private var mHeight = 0
    private var successCall: DCall<CAdData<*>>? = null
    private var clickClose: DCall<Boolean>? = null

    fun load(): AdScreen {
        // 是否允许播放广告
        if (HMarket.disallowAll()) return this
        if (!AdManager.initCompleted) return this

        // size is derived from the screen width with a 3:2 height ratio
        val width = Ui.px2dip(Ui.getScreenWidth()) - 60
        val height = width * 3 / 2
        val config = BaseAdRequestConfig.Builder()
                .setRequestPosId(mPosId)
                .setGoldPostion(false)
                .setAdPage(mPage)
                .setAdWidth(width)
                .setAdHeight(height)
                .setPosition(mAdPosition).build()
        SdkAdLoader.loadInsertAd(activity, config, object : AdCallBack<CAdData<*>> {
            override fun onAdLoad(cAdData: CAdData<*>) {
                successCall?.back(cAdData)
                mCadData = cAdData
                // The listener is attached before renderScreen, so the close handler is in place
                // by the time the ad appears; every other event is ignored.
                cAdData.setAdEventListener(object : AdEventListener {
                    override fun onAdShow() {}
                    override fun onADStatusChanged() {}
                    override fun onAdClose() {
                        // Only onAdClose reaches clickClose, and always with true; onApiClose and
                        // onAdSkip do not.
                        clickClose?.back(true)
                    }

                    override fun onAdClick(view: View?) {}
                    override fun onAdSkip() {}
                    override fun timeOver() {}
                    override fun onApiClose() {}
                    override fun onAdTick(l: Long) {}
                    override fun onRenderFail() {}
                    override fun onAdCreativeClick() {}
                })
                // Rendering uses the activity held in this object; there is no parent view to
                // pass.
                cAdData.renderScreen(activity)
                cAdData.setDislikeListener(object : DislikeListener {
                    override fun onSelected(position: Int, value: String) {
                        // The choice is forwarded without hiding anything, since this ad has no
                        // container.
                        dislikeListener?.onSelected(position, value)
                    }

                    override fun onCancel() {}
                })
            }

            override fun onAdFail(fail: String) {
                // A failure only forwards the message; there is no view to hide.
                errorCall?.back(fail)
            }
        })
        return this
    }

    fun successCall(successCall: DCall<CAdData<*>>?): AdScreen {
        this.successCall = successCall
        return this
    }

    fun setClickClose(clickClose: DCall<Boolean>?): AdScreen {
        this.clickClose = clickClose
        return this
    }

    /**
     * These fields are declared next to their setters but are ordinary members, set to null when
     * the object is built.
     */
    private var errorCall: DCall<String>? = null
    fun errorCall(errorCall: DCall<String>?): AdScreen {
        this.errorCall = errorCall
        return this
    }

    private var dislikeListener: DislikeListener? = null
    fun dislikeListener(dislikeListener: DislikeListener?): AdScreen {
        this.dislikeListener = dislikeListener
        return this
    }

    /**
     * Does nothing until an ad has loaded and its entity is non-null.
     */
    fun resume() {
        if (mCadData != null) {
            if (mCadData!!.getAdEntity() != null) {
                mCadData!!.resume()
            }
        }
    }

    /**
     * Does nothing until an ad has loaded and its entity is non-null; mCadData is not cleared
     * afterwards.
     */
    fun destroy() {
        if (mCadData != null) {
            if (mCadData!!.getAdEntity() != null) {
                mCadData!!.destroy()
            }
        }
    }

    companion object {
        /**
         * Unlike the banner and image loaders, this takes no ViewGroup. The activity is taken out
         * of the WeakReference at once and kept as a plain reference.
         */
        fun with(fragment: Activity, page: String?, adPosition: Int, posId: Int, width: Int, height: Int): AdScreen {
            val reference = WeakReference(fragment)
            val adScreen = AdScreen()
            adScreen.activity = reference.get()
            adScreen.mPage = page
            adScreen.mAdPosition = adPosition
            adScreen.mPosId = posId
            adScreen.mWidth = width
            adScreen.mHeight = height
            return adScreen
        }
    }


}
