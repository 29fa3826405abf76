package com.meltezo.adsdkgroup.model;

import com.kwad.sdk.api.KsNativeAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A Kuaishou native ad, rendered by the app.
 */
public class CAdDataKSNative extends CAdData<KsNativeAd> {
    public CAdDataKSNative(KsNativeAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public int getRenderType() {
        return RENDER_NATIVE;
    }

    @Override
    public String getTitle() {
        return adEntity.getAppName();
    }

    @Override
    public String getDesc() {
        return adEntity.getAdDescription();
    }
}
