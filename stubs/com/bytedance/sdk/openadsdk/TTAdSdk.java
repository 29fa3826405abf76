// Stand-in for the closed Pangle (CSJ) ad SDK entry point: initialises, then hands out the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TTAdConfig config;
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** An empty app id fails; otherwise the SDK is ready and success is posted to the main thread. */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (adConfig == null || adConfig.getAppId() == null || adConfig.getAppId().isEmpty()) {
            MAIN.post(() -> { if (callback != null) callback.fail(4000, "appId is empty"); });
            return;
        }
        config = adConfig;
        manager = new TTAdManager(context.getApplicationContext());
        MAIN.post(() -> { if (callback != null) callback.success(); });
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    /** Null until init has succeeded. */
    public static TTAdManager getAdManager() {
        return manager;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig != null) config.setData(adConfig.getData());
    }
}
