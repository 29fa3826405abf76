/*
 * Sets up the ad SDK and keeps it up to date. initAdSdk picks the app ids, stores the device and
 * user properties, and registers the per-platform ids. updateUserId and ensureAdSdkIsValid call
 * initAdSdk again when the SDK has no user property or application. putDefaultData and setChannel
 * only change an existing property. initCompleted becomes true only from the TT init callback.
 * getDelegate maps an ad type number to a delegate and reports unknown types.
 */
package com.yt.hjsk.middleads

import com.android.base.application.BaseApp
import com.android.base.utils.Str
import com.meltezo.adsdkgroup.AdSDK
import com.meltezo.adsdkgroup.callback.TTInitCallback
import com.meltezo.adsdkgroup.helper.Log
import com.meltezo.adsdkgroup.hit.UserProperty
import com.yt.hjsk.conf.Host
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.middleads.type.IAdDelegate
import com.yt.hjsk.middleads.type.TemplateTypeAd
import com.yt.hjsk.middleads.type.ad.NativeTypeAd
import com.yt.hjsk.normalbus.proxy.PrivacyManage
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.BuglyUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

object AdManager {
    const val TT_APPID = "YOUR_TT_APP_ID"
    const val GDT_APPID = "YOUR_GDT_APP_ID"
    const val KS_APPID = "YOUR_KS_APP_ID"
    val TAG = "【中台广告】="

    // 测试环境使用单独的 ttAppId，否则优先使用服务端下发的配置
    private val ttAppId: String = if(isTest()) "YOUR_TT_TEST_APP_ID" else BusConfData.androidAdIds.ttAppId ?: TT_APPID
    /**
     * Ids supplied by the server win, and the constant is used only when the BusConfData value is
     * null. These vals are computed once, when the object is first initialized, so later changes
     * to BusConfData are not seen.
     */
    private val gdtAppId: String = BusConfData.androidAdIds.gdtAppId ?: GDT_APPID
    private val ksAppId: String = BusConfData.androidAdIds.ksAppId ?: KS_APPID

    /**
     * This is set to true only in onTTInitCallback and reset to false when initAdSdk throws.
     */
    var initCompleted = false
    /**
     * Runs on the main dispatcher, and the SupervisorJob keeps one failing child from cancelling
     * the others.
     */
    private val coroutineScopeM = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 各广告平台的 AppId
     */
    fun adIds(): String {
        // This gives one id per line, for example "ttAppId:A\ngdtAppId:B\nksAppId:C", for logging.
        return "ttAppId:$ttAppId\ngdtAppId:$gdtAppId\nksAppId:$ksAppId"
    }

    /**
     * SDK初始化
     */
    fun initAdSdk() {
        // The strategy turns this on for YYB, or for OPPO while the app is locked, and it runs
        // before the SDK is initialized.
        if (FunctionSingle.instance.getFunction().useLocalInfo()) {
            PrivacyManage.openVistorModel()
        }

        // Any Exception in the steps below is logged, reported through BuglyUtils, and clears
        // initCompleted. Steps that already ran are not undone.
        try {
            Timber.d("加载广告==" + adIds())
            val oaid = AppInfoData.getOaid()
            val channel = AppInfoData.getChannel()

            // The numeric app id here must match the one given to UserProperty.Builder below.
            AdSDK.instance().init(
                BaseApp.instance(),
                BaseApp.instance(),
                UserData.getAccessKey(),
                1247,
                "好剧时刻",
                AppInfoData.getTfCheck(), true
            )
            /*
            true 为打开调试模式  false 为关闭调试模式，正式环境请设置false
             */
            AdSDK.instance().setEnableDebug(isTest())
            /*
            初始化时初始化基本用户信息
             */
            val userProperty = UserProperty.Builder()
                .setAppid(1247)
                .setOaid(oaid)
                .setIsColdBoot(true)
                .setMac_Address(AppInfoData.getMac())
                .setUserid(UserData.userIdLong())
                .setActiveChannel(channel)
                .setAnonymous(UserData.isAnonymous())
                .setFilterRegion(false)
                .setVestPackge("com.yt.hjsk")
                .setProduct("hjsk")
                .setLocation(arrayOf(AppInfoData.getLat(), AppInfoData.getLon())).build()
            // These setters run after build(). setOaid repeats the oaid the builder already set.
            userProperty.setImei(AppInfoData.getDeviceId())
            userProperty.setAndroidId(AppInfoData.getAndroidId())
            userProperty.setMac(AppInfoData.getMac())
            userProperty.setOaid(AppInfoData.getOaid())
            /**
             * 将用户属性存入sdk 中
             */
            AdSDK.instance().upDateUserProperty(userProperty)

            // SDK logging follows the locally stored isShowAdLog switch.
            Log.enableDebug = LocalSPData.isShowAdLog
            /**
             * 穿山甲 SDK 初始化
             */
            AdSDK.instance().setTtAppId(ttAppId, object : TTInitCallback {
                // DJXHolder.init runs and initCompleted becomes true whatever the value of b.
                override fun onTTInitCallback(b: Boolean) {
                    Timber.d("穿山甲初始化成功==$b")
                    DJXHolder.init(BaseApp.instance()){}
                    initCompleted = true
                }

                // A failure only logs, so initCompleted keeps its earlier value.
                override fun onFailed(s: String) {
                    Timber.d("穿山甲初始化失败==$s")
                }
            })
            /**
             * 广点通 SDK 初始化
             */
            AdSDK.instance().setGdtAppId(gdtAppId)
            /**
             * 快手  SDK 初始化
             */
            AdSDK.instance().setKsAppId(ksAppId)

            // This is logged as soon as the calls return, which may be before the TT callback
            // fires, so initCompleted can still be false here.
            Timber.d("广告初始化完成")
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("广告初始化失败==$e")
            initCompleted = false
            BuglyUtils.postCatchedException(RuntimeException("广告sdk初始化错误$e"))
        }
    }


    fun putDefaultData() {
        // When there is no user property this does nothing, and unlike updateUserId it does not
        // start initialization.
        if (AdSDK.instance().getUserProperty() != null) {
            AdSDK.instance().getUserProperty().setOaid(AppInfoData.getOaid())
            AdSDK.instance().getUserProperty().imei = AppInfoData.getDeviceId()
            AdSDK.instance().getUserProperty().setAndroidId(AppInfoData.getAndroidId())
            AdSDK.instance().getUserProperty().mac = AppInfoData.getMac()
        }
    }

    fun updateUserId() {
        try {
            val userProperty = AdSDK.instance().getUserProperty()
            // A null property means the SDK was never initialized. initAdSdk then reads the
            // current user id itself.
            if (userProperty == null) {
                initAdSdk()
            } else {
                val userId = UserData.userIdLong()
                userProperty.setUserid(userId)
                AdSDK.instance().upDateUserProperty(userProperty)
                // The access key is refreshed together with the user id, so both match the
                // logged-in user.
                AdSDK.instance().setAccessKey(UserData.getAccessKey())
            }
        } catch (e: Exception) {
            // Failures are only printed, and the caller is not told.
            e.printStackTrace()
        }
    }

    fun ensureAdSdkIsValid() {
        // Valid means both the SDK application and the user property are non-null.
        if (!adSdkIsValid()) {
            Timber.d("中台SDK不可用==重新初始化")
            initAdSdk()
        }
    }

    fun setChannel() {
        val userProperty = AdSDK.instance().getUserProperty()
        if (userProperty != null) {
            val channel = AppInfoData.getChannel()
            // An empty channel is reported but is still written to the property.
            if (Str.empty(channel)) {
                BuglyUtils.postCatchedException(Throwable("【渠道号埋点】设置渠道为空"))
            }
            userProperty.setActiveChannel(channel)
        } else {
            // With no user property, the channel is not set at all.
            BuglyUtils.postCatchedException(Throwable("【渠道号埋点】22=userProperty为空"))
        }
    }

    fun adSdkIsValid(): Boolean {
        val application = AdSDK.instance().getApplication()
        val userProperty = AdSDK.instance().getUserProperty()
        return application != null && userProperty != null
    }


    /**
     * Only types 1 (native) and 3 (template) give a delegate. Any other value returns null and is
     * reported.
     */
    fun getDelegate(adType: Int): IAdDelegate? {
        val delegate: IAdDelegate? = dispatch(adType)
        if (delegate == null) {
            BuglyUtils.postCatchedException(Throwable("广告配置错误"))
            Timber.e("广告配置错误，adType 匹配不上！！！")
        }
        return delegate
    }

    fun isTest(): Boolean {
        Timber.d("当前环境=" + Host.getCurEnv())
        /**
         * 这里比较当前配置的环境来判断是否为测试环境，
         *  因为 不同环境 选择的AppId 不一样
         */
        if (Str.equals(Host.getCurEnv(),"production")){
            return false
        }else {
            return true
        }
    }

    private fun dispatch(adType: Int): IAdDelegate? {
        return when (adType) {
            1 -> NativeTypeAd() //               原生广告
            3 -> TemplateTypeAd() //             模板广告
            else -> null
        }
    }

}
