/*
 * Reports an auth error as an "AdData" hit event. The event carries ad_action "au_nm_er", the OS,
 * app and OS versions, the channel and the SDK version, and is then sent through HitProperty with
 * the application.
 */
package com.meltezo.adsdkgroup;

import android.app.Application;

import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.hit.MidErType;

public class HItPointService {

    public static void sendAuthEr(Application application,MidErType product, String categoryId, String e2, String e3,
                                  String e4, String appVersion, String osVersion, String channelId,
                                  String e5) {
        // categoryId fills "product", while the description of the product argument fills
        // "extend1", so product must be non-null.
        HitProperty hit = HitProperty.hit("AdData")
                .put("ad_action","au_nm_er")
                .put("product", categoryId)
                .put("os", "android")
                .put("extend1", product.getDesc())
                .put("extend2", e2)
                .put("extend3", e3)
                .put("extend4", e4)
                .put("extend5", e5)
                .put("channel", channelId)
                .put("sdk_version", AdSDK.instance().getSdkVersion());
        hit.put("os_version", osVersion);
        // Client time in epoch milliseconds, taken at the moment of the call.
        hit.put("timestampClient", System.currentTimeMillis());
        hit.put("app_version", appVersion);
        // sdk_version is put a second time, with the same value as in the chain above.
        hit.put("sdk_version", AdSDK.instance().getSdkVersion());
        hit.send(true,application);
    }
}
