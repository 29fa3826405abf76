package com.meltezo.adsdkgroup;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.callback.TTInitCallback;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.loader.SdkAdLoader;
import com.meltezo.adsdkgroup.model.AdAuthCustomerController;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * The SDK's entry point: holds the host app, its access key and user, and starts each ad network
 * with its app id.
 */
public class AdSDK {
    private static final String SDK_VERSION = "1.0.0";
    private static final AdSDK INSTANCE = new AdSDK();
    /** Whether Baidu may read the device id. */
    public static boolean baiduPermis = false;

    private Application application;
    private Application context;
    private String accessKey;
    private int appId;
    private String appName;
    private boolean tfCheck;
    private boolean initAll;
    private boolean enableDebug;
    private boolean canExposure = true;
    private UserProperty userProperty;

    public static AdSDK instance() {
        return INSTANCE;
    }

    /**
     * Keeps the host app and its ids; tfCheck marks a build under store review.
     */
    public void init(Application application, Application context, String accessKey, int appId, String appName,
                     boolean tfCheck, boolean initAll) {
        this.application = application;
        this.context = context;
        this.accessKey = accessKey;
        this.appId = appId;
        this.appName = appName;
        this.tfCheck = tfCheck;
        this.initAll = initAll;
        Log.d("adSdk init " + appId + " " + appName);
    }

    public void setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        Log.enableDebug = enableDebug;
    }

    public void upDateUserProperty(UserProperty userProperty) {
        this.userProperty = userProperty;
    }

    public UserProperty getUserProperty() {
        return userProperty;
    }

    public Application getApplication() {
        return application;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public int getAppId() {
        return appId;
    }

    public boolean isTfCheck() {
        return tfCheck;
    }

    /** False once the user may see no more ads. */
    public boolean isCanExposure() {
        return canExposure;
    }

    public void setCanExposure(boolean canExposure) {
        this.canExposure = canExposure;
    }

    /** The device ids the networks may use, read from the user property; null before there is one. */
    public AdAuthCustomerController getAdAuthCustomerController() {
        return userProperty == null ? null : new AdAuthCustomerController(userProperty);
    }

    /** Starts CSJ (Pangle); the callback hears whether it is ready. */
    public void setTtAppId(String ttAppId, final TTInitCallback callback) {
        if (application == null) {
            if (callback != null) callback.onFailed("AdSDK not init");
            return;
        }
        TTAdConfig config = new TTAdConfig.Builder().appId(ttAppId).appName(appName).debug(enableDebug).build();
        TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.d("adSdk tt init success " + ttAppId);
                if (callback != null) callback.onTTInitCallback(true);
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("adSdk tt init fail " + code + " " + msg);
                if (callback != null) callback.onFailed(msg);
            }
        });
    }

    /** Starts GDT (Tencent ads). */
    public void setGdtAppId(String gdtAppId) {
        if (application != null) GDTAdSdk.init(application, gdtAppId);
    }

    /** Starts Kuaishou ads. */
    public void setKsAppId(String ksAppId) {
        if (application != null) KsAdSDK.init(application, new SdkConfig.Builder().appId(ksAppId).build());
    }

    public void loadRewardVideo(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdVideoData> callBack) {
        SdkAdLoader.loadVideo(activity, config, callBack);
    }
}
