// Stand-in for the closed Sigmob ad SDK entry point: started with its app id and key.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return options != null && options.getAppId() != null && !options.getAppId().isEmpty();
    }

    public boolean isInit() {
        return options != null;
    }
}
