package com.meltezo.adsdkgroup.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.AdType;
import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.meltezo.adsdkgroup.tt.TTManager;

/**
 * Loads one ad of each format for the app. Every format is served by CSJ (Pangle), the network
 * started first; the request's ad type records which of its ad kinds was asked for.
 */
public class SdkAdLoader {

    /** The reason no ad can be requested now, or null. */
    private static String notReady(Activity activity) {
        if (activity == null || activity.isFinishing()) return "no page to show the ad on";
        if (AdSDK.instance().getApplication() == null || !TTAdSdk.isInitSuccess()) return "ad sdk not init";
        return null;
    }

    /** A rewarded video. */
    public static void loadVideo(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdVideoData> callBack) {
        String error = notReady(activity);
        if (error != null) {
            Log.d("adSdk video " + config.getPosId() + " " + error);
            callBack.onAdFail(error);
            return;
        }
        config.setAdType(AdType.TT_REWARD);
        TTManager.getInstance().loadRewardVideoAd(config, callBack);
    }

    /** An interstitial, shown over the activity by renderScreen. */
    public static void loadInsertAd(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdData> callBack) {
        String error = notReady(activity);
        if (error != null) {
            callBack.onAdFail(error);
            return;
        }
        config.setAdType(AdType.TT_INSERT);
        TTManager.getInstance().loadTemplateAd(activity, config, callBack);
    }

    /** A native image or video ad the app renders itself. */
    public static void loadImgAd(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdData> callBack) {
        String error = notReady(activity);
        if (error != null) {
            callBack.onAdFail(error);
            return;
        }
        config.setAdType(AdType.TT_NATIVE);
        TTManager.getInstance().loadNativeAd(config, callBack);
    }

    /** A banner, rendered by the network into a template view. */
    public static void loadBannerAd(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdData> callBack) {
        String error = notReady(activity);
        if (error != null) {
            callBack.onAdFail(error);
            return;
        }
        config.setAdType(AdType.TT_BANNER);
        TTManager.getInstance().loadTemplateAd(activity, config, callBack);
    }

    /** A splash ad for the given position, rendered into a container by renderSplash. */
    public static void loadSplash(Activity activity, int posId, boolean goldPostion, String page, int adPosition,
                                  AdCallBack<CAdSplashData> callBack) {
        String error = notReady(activity);
        if (error != null) {
            Log.d("adSdk splash " + posId + " " + error);
            callBack.onAdFail(error);
            return;
        }
        BaseAdRequestConfig config = new BaseAdRequestConfig.Builder().setRequestPosId(posId)
                .setGoldPostion(goldPostion).setAdPage(page).setPosition(adPosition).setAdType(AdType.TT_SPLASH).build();
        TTManager.getInstance().loadSplash(config, callBack);
    }
}
