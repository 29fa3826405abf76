package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ draw template video, played in a view of the app rather than full screen.
 */
public class CAdVideoTTDrawTemplate extends CAdVideoData<TTNativeExpressAd> {
    private final Activity activity;

    public CAdVideoTTDrawTemplate(Activity activity, TTNativeExpressAd ad, BaseAdRequestConfig config) {
        super(ad, config);
        this.activity = activity;
    }

    @Override
    public int getRenderType() {
        return RENDER_IN_VIEW;
    }
}
