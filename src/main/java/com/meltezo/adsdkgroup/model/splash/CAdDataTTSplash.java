package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ splash ad; its view replaces what the container held.
 */
public class CAdDataTTSplash extends CAdSplashData<TTSplashAd> {
    public CAdDataTTSplash(TTSplashAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public void renderSplash(Activity activity, ViewGroup container) {
        if (container == null || activity == null || activity.isFinishing()) {
            if (splashAdListener != null) splashAdListener.onError("no container to show the splash in");
            return;
        }
        adEntity.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (splashAdListener != null) splashAdListener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                if (splashAdListener != null) splashAdListener.onAdShow();
            }

            @Override
            public void onAdSkip() {
                if (splashAdListener != null) splashAdListener.onAdSkip();
            }

            @Override
            public void onAdTimeOver() {
                if (splashAdListener != null) splashAdListener.onAdTimeOver();
            }
        });
        View view = adEntity.getSplashView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.removeAllViews();
        container.addView(view);
    }
}
