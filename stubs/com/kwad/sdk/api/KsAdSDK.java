// Stand-in for the closed Kuaishou ad SDK entry point: started with an app id, then hands out the loader.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    static boolean isStarted() {
        return config != null && config.getAppId() != null && !config.getAppId().isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
