package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.List;

/**
 * A CSJ native ad, rendered by the app; image modes 5 and 15 (vertical) are videos.
 */
public class CAdDataTTAdNative extends CAdData<TTNativeAd> {

    public CAdDataTTAdNative(TTNativeAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public int getRenderType() {
        return RENDER_NATIVE;
    }

    @Override
    public int getMaterialType() {
        int mode = adEntity.getImageMode();
        return mode == 5 || mode == 15 ? MATERIAL_VIDEO : 0;
    }

    @Override
    public String getTitle() {
        return adEntity.getTitle();
    }

    @Override
    public String getDesc() {
        return adEntity.getDescription();
    }

    @Override
    public Bitmap getAdLogo() {
        return adEntity.getAdLogo();
    }

    @Override
    public void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        adEntity.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                onClick(view);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                onClick(view);
                if (adEventListener != null) adEventListener.onAdCreativeClick();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                onShow();
            }
        });
    }

    /** Plays the ad's own view in the container. */
    @Override
    public void renderDraw(ViewGroup container) {
        View view = adEntity.getAdView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.removeAllViews();
        container.addView(view);
        onShow();
    }

    @Override
    public void destroy() {
        adEntity.destroy();
    }
}
