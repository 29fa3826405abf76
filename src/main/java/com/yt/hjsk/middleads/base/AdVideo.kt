/*
 * Loads and plays a rewarded video ad through the ad SDK, gating each request on market flags,
 * exposure and remaining-count limits, SDK init state and a cooldown measured from the last
 * counted completion. A caller builds an instance with with(), attaches optional callbacks through
 * the chained setters, then calls one of the public load methods. Those methods run the checks and
 * then reach the private loader, which requests the ad and reports through the callbacks. The
 * cooldown timestamp lives in the companion object, so every instance shares it.
 */
package com.yt.hjsk.middleads.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.android.base.helper.Toast
import com.android.base.utils.Call
import com.android.base.utils.DCall
import com.meltezo.adsdkgroup.AdSDK
import com.meltezo.adsdkgroup.callback.AdCallBack
import com.meltezo.adsdkgroup.callback.RewardVideoAdListener
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.loader.SdkAdLoader
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.middleads.BytedannceManager
import com.yt.hjsk.middleads.interfaces.RewardVideoCall
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.utils.AdLeftManage
import timber.log.Timber
import java.lang.ref.WeakReference

class AdVideo {

    private var errorCall: DCall<String>? = null
    /**
     * Called when a load is refused because the cooldown since the last completion has not yet
     * passed.
     */
    var timeIllegalCall: Call? = null
        private set
    private var iRewardVideo: RewardVideoCall? = null
    /**
     * Receives the ad's ecpm when the ad closes without a granted reward, or when no reward
     * callback is set.
     */
    private var skipCall: DCall<Double>? = null
    private var successCall: DCall<CAdVideoData<*>>? = null
    private var mPage: String? = null
    private var mAdPosition: Int = 0
    var activity: Activity? = null
    private var mPosId: Int = 0

    fun setSkipCall(skipCall: DCall<Double>?): AdVideo {
        this.skipCall = skipCall
        return this
    }

    /**
     * Runs the gate checks before the cooldown check, so a gated request shows no cooldown toast.
     * Cooldown example: a scanVideoLimit of 30 with 12,500 ms elapsed gives 30 - 12 = 18 seconds
     * left, because the Long division drops the fraction.
     */
    fun load(): AdVideo {
        if (limitLoad()) {
            return this
        }
        val nowMills = System.currentTimeMillis()
        val diff = nowMills - lastCompleteMills
        if (lastCompleteMills == 0L || diff > BusConfData.scanVideoLimit * 1000) {
            Toast.show("正在加载视频…")
            // Casting null with as? gives it the ViewGroup? type, so the private overload is
            // chosen instead of load(String?).
            return load(null as? ViewGroup)
        } else {
            val rest = (BusConfData.scanVideoLimit - (diff / 1000))
            Toast.show("不能频繁观看视频，请于" + rest.toString() + "秒后重试")
            timeIllegalCall?.back()
            return this
        }
    }


    /**
     * Unlike load(), this checks the cooldown first. It shows the caller's toast, skipping it when
     * null or empty, before the gate checks run.
     */
    fun load(toastContent: String?): AdVideo {
        val nowMills = System.currentTimeMillis()
        val diff = nowMills - lastCompleteMills
        if (lastCompleteMills == 0L || diff > BusConfData.scanVideoLimit * 1000) {
            if (!toastContent.isNullOrEmpty()) Toast.show(toastContent)
            if (limitLoad()) return this
            return load(null as? ViewGroup)
        } else {
            val rest = (BusConfData.scanVideoLimit - (diff / 1000))
            Toast.show("不能频繁观看视频，请于" + rest.toString() + "秒后重试")
            timeIllegalCall?.back()
            return this
        }
    }


    /**
     * Returns true when loading must stop. The first two branches report completion with 100
     * without showing an ad. The last branch returns with no callback when the ad manager has not
     * finished initialising.
     */
    private fun limitLoad(): Boolean {
        if (HMarket.disallowAll()) {
            iRewardVideo?.videoComplete(100)
            return true
        }

        if (HMarket.isTTFBZY()) {
            Timber.d("跳过视频===", (iRewardVideo != null).toString())
            if (iRewardVideo != null) {
                // Stamping the time here makes the skipped video count toward the shared cooldown.
                lastCompleteMills = System.currentTimeMillis()
                iRewardVideo?.videoComplete(100)
            }
            return true
        }

        if (!AdSDK.instance().isCanExposure) {
            Toast.show(BusConfData.limitAdExposureMsg)
            errorCall?.back("曝光限制")
            return true
        }

        if (!AdLeftManage.checkLeftAds()) {
            Toast.show(BusConfData.limitAdExposureMsg)
            errorCall?.back("广告剩余次数限制")
            return true
        }

        if (!AdManager.initCompleted) {
            return true
        }

        return false
    }


    fun errorCall(errorCall: DCall<String>?): AdVideo {
        this.errorCall = errorCall
        return this
    }

    fun setTimeIllegalCall(timeIllegalCall: Call?): AdVideo {
        this.timeIllegalCall = timeIllegalCall
        return this
    }

    /**
     * Builds the request from the fields set in with(); the viewGroup parameter is not read.
     */
    private fun load(viewGroup: ViewGroup?): AdVideo {
        AdManager.putDefaultData()
        val config = BaseAdRequestConfig.Builder().setRequestPosId(this.mPosId).setGoldPostion(false)
            .setAdPage(mPage).setPosition(this.mAdPosition).build()

        SdkAdLoader.loadVideo(activity, config, object : AdCallBack<CAdVideoData<*>> {
            // onReward is set by the listener's onReward and decides, when the ad closes, whether
            // the reward path or the skip path runs.
            private var onReward: Boolean = false
            private var hasClick: Boolean = false

            override fun onAdLoad(cAdData: CAdVideoData<*>?) {
                if (cAdData == null) {
                    errorCall?.run {
                        back("cAdData==null")
                    }
                    return
                }
                // Cleared before the loaded ad's listener is attached.
                onReward = false
                hasClick = false
                successCall?.run {
                    back(cAdData)
                }
                // Only renderType 1 is shown here. renderType 2 is reported as an error, and any
                // other value gets no callback.
                if (cAdData.renderType == 1) {
                    cAdData.showAd(activity)
                    cAdData.setRewardAdListener(object : RewardVideoAdListener {
                        override fun onDownLoading(p0: Long, p1: Long) {
                        }

                        override fun onSkipped() {

                        }

                        override fun onExtraReward() {

                        }

                        override fun onAdShow() {
                            BytedannceManager.reportHttp(
                                BytedannceManager.SCENE_ACTIVITY,
                                BytedannceManager.TYPE_ACTIVITY,
                                BytedannceManager.SUBDTYPE_VIDEO_SHOW
                            )
                        }

                        override fun onAdClick(view: View?) {
                            hasClick = true
                        }

                        override fun onAdClose() {
                            // Pays out only when the reward was granted and a reward callback
                            // exists. The ecpm is truncated to Int, and the cooldown restarts from
                            // this close.
                            if (iRewardVideo != null && onReward) {
                                BytedannceManager.reportHttp(
                                    BytedannceManager.SCENE_ACTIVITY,
                                    BytedannceManager.TYPE_ACTIVITY,
                                    BytedannceManager.SUBDTYPE_ACTIVITY
                                )
                                iRewardVideo?.videoComplete(cAdData.ecpm.toInt())
                                lastCompleteMills = System.currentTimeMillis()
                            } else if (skipCall != null) {
                                skipCall!!.back(cAdData.ecpm)
                            }
                        }

                        override fun onDownloadStart() {
                        }

                        override fun onInstalled() {
                        }

                        override fun onVideoComplete() {
                        }

                        override fun onDownloadFinished() {
                        }

                        override fun onReward() {
                            onReward = true
                        }
                    })


                } else if (cAdData.renderType == 2) {
                    errorCall?.back("error")
                }
            }

            override fun onAdFail(fail: String) {
                errorCall?.back(fail)
            }

        })

        return this
    }


    fun successCall(successCall: DCall<CAdVideoData<*>>?): AdVideo {
        this.successCall = successCall
        return this
    }

    companion object {
        /**
         * Epoch millis of the last counted completion, shared by all instances. A value of 0 means
         * none yet and lets the first load pass the cooldown.
         */
        var lastCompleteMills: Long = 0

        /**
         * Fills a new instance with page, position, pos id and reward callback. The activity is
         * read from the weak reference at once and stored as a plain field.
         */
        fun with(
            fragment: Activity, page: String?,
            adPosition: Int,
            posId: Int,
            iRewardVideo: RewardVideoCall
        ): AdVideo {
            val weakReference = WeakReference<Activity>(fragment)
            val adVideo = AdVideo()
            adVideo.activity = weakReference.get()
            adVideo.mPage = page
            adVideo.mAdPosition = adPosition
            adVideo.iRewardVideo = iRewardVideo
            adVideo.mPosId = posId
            return adVideo
        }
    }

}
