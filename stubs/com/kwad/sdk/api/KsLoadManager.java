// Stand-in for the closed Kuaishou ad SDK: loads native ads for a scene and reports them on the
// main thread; it fails before the SDK is started.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!KsAdSDK.isStarted()) {
            main.post(() -> listener.onError(40003, "sdk not init"));
            return;
        }
        List<KsNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            ads.add(new KsNativeAd() {
                @Override
                public String getAppName() {
                    return "ad " + scene.getPosId();
                }

                @Override
                public String getAdDescription() {
                    return "";
                }
            });
        }
        main.post(() -> listener.onNativeAdLoad(ads));
    }
}
