package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

/**
 * A GDT (Tencent) native ad, rendered by the app inside a NativeAdContainer.
 */
public class CAdDataGdtNative extends CAdData<NativeUnifiedADData> {
    public CAdDataGdtNative(NativeUnifiedADData ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public int getRenderType() {
        return RENDER_NATIVE;
    }

    @Override
    public String getTitle() {
        return adEntity.getTitle();
    }

    @Override
    public String getDesc() {
        return adEntity.getDesc();
    }

    @Override
    public List<String> getImageUrls() {
        return adEntity.getImgUrl() == null ? null : Collections.singletonList(adEntity.getImgUrl());
    }

    /** GDT binds only inside its own container; any other container is left to the renderer. */
    @Override
    public void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        if (!(container instanceof NativeAdContainer)) return;
        adEntity.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                onShow();
            }

            @Override
            public void onADClicked() {
                onClick(container);
            }

            @Override
            public void onADError(AdError error) {
                if (adEventListener != null) adEventListener.onRenderFail();
            }

            @Override
            public void onADStatusChanged() {
                if (adEventListener != null) adEventListener.onADStatusChanged();
            }
        });
        adEntity.bindAdToView(activity, (NativeAdContainer) container, null, clickViews, creativeViews);
    }

    @Override
    public void resume() {
        adEntity.resume();
    }

    @Override
    public void destroy() {
        adEntity.destroy();
    }
}
