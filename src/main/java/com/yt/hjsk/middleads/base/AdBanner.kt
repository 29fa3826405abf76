/*
 * Loads a banner ad into a container the caller supplies, and is used in two steps. The companion
 * `with` stores the activity, page, position, container, position id and size, and the chained
 * setters attach callbacks; after that, `load` sends the request to SdkAdLoader. `load` does
 * nothing when HMarket.disallowAll() is true, when AdManager has not finished initializing, or
 * when no activity is held. On success the CAdData is kept so that `resume` and `destroy` can
 * forward lifecycle calls to it. On failure the container is hidden and the error callback fires.
 */
package com.yt.hjsk.middleads.base

import android.app.Activity
import android.view.ViewGroup
import com.android.base.helper.Ui
import com.android.base.utils.DCall
import com.meltezo.adsdkgroup.callback.AdCallBack
import com.meltezo.adsdkgroup.callback.DislikeListener
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.loader.SdkAdLoader
import com.meltezo.adsdkgroup.model.CAdData
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.middleads.AdManager
import java.lang.ref.WeakReference

class AdBanner {
    private var baseActivity: Activity? = null
    private var mPage: String? = null
    private var mViewGroup: ViewGroup? = null
    private var mAdPosition = 0
    private var mPosId = 0
    private var mCadData: CAdData<*>? = null
    private var mWidth = 0
    private var mHeight = 0
    private var successCall: DCall<CAdData<*>>? = null
    private var errorCall: DCall<String>? = null
    private var dislikeListener: DislikeListener? = null

    @JvmOverloads
    fun load(toRender: Boolean = true): AdBanner {
        // 是否允许播放广告
        if (HMarket.disallowAll()) return this
        // Every early return still returns this, so a chained call goes on without sending any
        // request or firing any callback.
        if (!AdManager.initCompleted) return this
        if (baseActivity != null) {
            val config = BaseAdRequestConfig.Builder()
                    .setRequestPosId(mPosId)
                    .setGoldPostion(false)
                    .setAdPage(mPage)
                    .setAdWidth(mWidth)
                    .setAdHeight(mHeight)
                    .setPosition(mAdPosition)
                    .setParentView(mViewGroup).build()
            // The result comes back asynchronously through this callback, so callbacks set after
            // load still run if they are in place before the SDK answers.
            SdkAdLoader.loadBannerAd(baseActivity, config, object : AdCallBack<CAdData<*>> {
                override fun onAdLoad(cAdData: CAdData<*>) {
                    // successCall runs before mCadData is stored, so calling resume() or destroy()
                    // from inside it does nothing yet.
                    successCall?.back(cAdData)
                    mCadData = cAdData
                }

                override fun onAdFail(fail: String) {
                    // A failed request hides the container before the caller hears of the error.
                    Ui.hide(mViewGroup)
                    errorCall?.back(fail)
                }
            })
        }
        return this
    }

    fun successCall(successCall: DCall<CAdData<*>>?): AdBanner {
        this.successCall = successCall
        return this
    }

    fun errorCall(errorCall: DCall<String>?): AdBanner {
        this.errorCall = errorCall
        return this
    }

    fun dislikeListener(dislikeListener: DislikeListener?): AdBanner {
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

    fun destroy() {
        if (mCadData != null) {
            if (mCadData!!.getAdEntity() != null) {
                mCadData!!.destroy()
            }
        }
    }

    companion object {
        /**
         * Only stores the values and sends no request. The activity is taken out of the
         * WeakReference at once and kept in baseActivity.
         */
        fun with(fragment: Activity, page: String?, adPosition: Int, viewGroup: ViewGroup?, posId: Int, width: Int, height: Int): AdBanner {
            val reference = WeakReference(fragment)
            val adBanner = AdBanner()
            adBanner.baseActivity = reference.get()
            adBanner.mPage = page
            adBanner.mAdPosition = adPosition
            adBanner.mViewGroup = viewGroup
            adBanner.mPosId = posId
            adBanner.mWidth = width
            adBanner.mHeight = height
            return adBanner
        }
    }


}
