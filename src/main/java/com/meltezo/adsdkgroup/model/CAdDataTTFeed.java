package com.meltezo.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ feed ad, a native ad shown in a list.
 */
public class CAdDataTTFeed extends CAdDataTTAdNative {
    public CAdDataTTFeed(TTFeedAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }
}
