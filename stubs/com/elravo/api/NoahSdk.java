// Stand-in for the closed Noah ad SDK (API class): SDK entry point: init sets up the engine context and its config.
package com.elravo.api;

import android.app.Application;

import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.service.RemoteSdkEngine;

public class NoahSdk {
    public static void init(Application application, NoahSdkConfig config, GlobalConfig globalConfig) {
        SdkContext2.init(application, globalConfig, null);
        RemoteSdkEngine.getInstance().setSdkConfig(config);
    }
}
