// Stand-in for the closed iQiyi ad SDK entry point: started with its config.
package com.mcto.sspsdk;

import android.app.Application;

public class QySdk {
    private static QySdkConfig config;

    public static void init(Application application, QySdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static boolean isInit() {
        return config != null;
    }
}
