/*
 * Initializes NoahSdk with an app key, debug logging that follows Log.enableDebug, and outer
 * settings that supply the OAID. Failures are caught and logged together with the exception
 * instead of being thrown.
 */
package com.meltezo.adsdkgroup.sdkinit;

import android.app.Application;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.helper.Log;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;

/**
 * 阿里初始化
 *
 */
public class AliSdkInit {

    public static void initAliSdk(Application application,String appkey){
        try {
            NoahSdkConfig config = new NoahSdkConfig.Builder().setAppKey(appkey)
                    .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                        @Override
                        public String getOAID() {
                            // Both OAID callbacks read AdSDK's user property each time the library
                            // calls them. They return the current value, not one captured at init.
                            return AdSDK.instance().getUserProperty().getOaid();
                        }

                        @Override
                        public String getOAID2() {
                            return AdSDK.instance().getUserProperty().getOaid();
                        }

                    })
                    .build();
            GlobalConfig globalConfig = new GlobalConfig.Builder()
                    .setDebug(Log.enableDebug)//设置改字段为true，可开启SDK日志
                    .build();
            // The success log, which includes the app key in braces, is written only when init
            // returns normally.
            NoahSdk.init(application, config,globalConfig);
            Log.d("adSdk alisdk \u521d\u59cb\u5316\u6210\u529f {"+appkey+"}");
        } catch (Exception e) {
            Log.d("adSdk \u963F\u91CCSDK\u521D\u59CB\u5316\u9519\u8BEF", e);
        }
    }
}
