package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ draw template ad: a full-screen video template, played in a container.
 */
public class CAdDataTTDrawTemplate extends CAdDataTTTemplate {
    public CAdDataTTDrawTemplate(Activity activity, TTNativeExpressAd ad, BaseAdRequestConfig config) {
        super(activity, ad, config);
    }

    @Override
    public void renderDraw(ViewGroup container) {
        renderTemplate(container);
    }
}
