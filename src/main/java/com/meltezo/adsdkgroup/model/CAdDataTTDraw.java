package com.meltezo.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ draw ad: a full-screen feed video played in a container by renderDraw.
 */
public class CAdDataTTDraw extends CAdDataTTAdNative {
    public CAdDataTTDraw(TTDrawFeedAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }
}
