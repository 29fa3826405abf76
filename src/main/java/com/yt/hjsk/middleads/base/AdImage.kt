/*
 * Loads a static image ad and, unlike the banner loader, can render it into the container itself.
 * `with` stores the request settings, the setters attach callbacks, and `load` checks HMarket and
 * AdManager initialization before asking SdkAdLoader for the ad. When an ad arrives, its type is
 * not 1017 and toRender is true, a dislike handler is installed. The ad is then passed to the
 * render delegate that AdManager returns for its renderType. The loaded CAdData is kept for
 * `resume` and `destroy`.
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
import timber.log.Timber

class AdImage {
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

    /**
     * Passing toRender = false skips the rendering step, so the caller gets the CAdData through
     * successCall and draws it itself.
     */
    @JvmOverloads
    fun load(toRender: Boolean = true): AdImage {
        // 是否允许播放广告
        if (HMarket.disallowAll()) return this
        if (!AdManager.initCompleted) return this

        // Debug log of the requested width and height (the text reads "static image ad
        // width/height").
        Timber.d("静态图广告宽高=="+mWidth+"=="+mHeight)
        if (baseActivity != null) {
            val config = BaseAdRequestConfig.Builder()
                    .setRequestPosId(mPosId)
                    .setGoldPostion(false)
                    .setAdPage(mPage)
                    .setAdWidth(mWidth)
                    .setAdHeight(mHeight)
                    .setPosition(mAdPosition)
                    .setParentView(mViewGroup).build()


            SdkAdLoader.loadImgAd(baseActivity, config, object : AdCallBack<CAdData<*>> {
                // Unlike the banner callback, this parameter is nullable; successCall fires only
                // when the data is non-null.
                override fun onAdLoad(cAdData: CAdData<*>?) {
                    if (cAdData != null) {
                        successCall?.back(cAdData)
                    }
                    // mCadData is stored after successCall, so resume() or destroy() called from
                    // inside successCall does nothing.
                    mCadData = cAdData
                    val cad = cAdData!!
                    // ad type 1017 is not rendered here
                    if (cad.adType != 1017 && toRender) {
                        // When the user dislikes the ad, the container is hidden first and then
                        // the choice is passed to the caller's dislikeListener; a cancel is
                        // ignored.
                        cad.setDislikeListener(object : DislikeListener {
                            override fun onSelected(position: Int, value: String) {
                                Ui.hide(mViewGroup)
                                dislikeListener?.onSelected(position, value)
                            }

                            override fun onCancel() {}
                        })
                        // If AdManager has no delegate for this renderType, nothing is drawn and
                        // no error callback fires.
                        val delegate = AdManager.getDelegate(cad.renderType)
                        delegate?.renderAd(cad, baseActivity, mViewGroup)
                    }
                }

                override fun onAdFail(fail: String) {
                    // Debug log of the failure message (the text reads "static image failed").
                    Timber.d("静态图失败了=="+fail)
                    Ui.hide(mViewGroup)
                    errorCall?.back(fail)
                }
            })
        }
        return this
    }

    fun successCall(successCall: DCall<CAdData<*>>?): AdImage {
        this.successCall = successCall
        return this
    }

    fun errorCall(errorCall: DCall<String>?): AdImage {
        this.errorCall = errorCall
        return this
    }

    fun dislikeListener(dislikeListener: DislikeListener?): AdImage {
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
     * Like resume(), this runs only after an ad has loaded; mCadData is not cleared afterwards.
     */
    fun destroy() {
        if (mCadData != null) {
            if (mCadData!!.getAdEntity() != null) {
                mCadData!!.renderType
                mCadData!!.destroy()
            }
        }
    }

    companion object {
        /**
         * Only stores the values; the activity is taken out of the WeakReference at once and kept
         * in baseActivity.
         */
        fun with(fragment: Activity, page: String?, adPosition: Int, viewGroup: ViewGroup?, posId: Int, width: Int, height: Int): AdImage {
            val reference = WeakReference(fragment)
            val adImage = AdImage()
            adImage.baseActivity = reference.get()
            adImage.mPage = page
            adImage.mAdPosition = adPosition
            adImage.mViewGroup = viewGroup
            adImage.mPosId = posId
            adImage.mWidth = width
            adImage.mHeight = height
            return adImage
        }
    }


}
