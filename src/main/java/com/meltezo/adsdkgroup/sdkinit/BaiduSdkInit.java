/*
 * Configures and starts the BDAdConfig ad library with an app sid and download dialog settings. It
 * then sets the device-ID read permission from AdSDK.baiduPermis. Exceptions are caught, and only
 * their message is logged.
 */
package com.meltezo.adsdkgroup.sdkinit;

import android.app.Application;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.helper.Log;

/**
 * 百度
 *
 */
public class BaiduSdkInit {
    public static void initBaidu(Application application,String APPID){
        try {
            BDAdConfig.Builder builder = new BDAdConfig.Builder()
                    .setAppsid(APPID)
                    .setDialogParams(new BDDialogParams.Builder()
                            // 设置弹窗类型
                            .setDlDialogType(0)
                            // 自定义弹窗动画
                            .setDlDialogAnimStyle(0)
                            .build());
            // While Log.enableDebug is on, HTTPS is switched off; otherwise the builder's own
            // setting is kept.
            if (Log.enableDebug) {
                builder.setHttps(false);
            }
            BDAdConfig adConfig = builder.build(application);
            // init runs before the permission setting below, which is applied only if build and
            // init both succeed.
            adConfig.init();
            // 设置是否允许SDK读取设备ID
            MobadsPermissionSettings.setPermissionReadDeviceID(AdSDK.baiduPermis);
        } catch (Exception e) {
            Log.d("adSdk baidu init error ", e.getMessage());
        }
    }
}
