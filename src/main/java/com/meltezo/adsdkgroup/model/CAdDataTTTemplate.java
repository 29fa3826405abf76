package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ template (express) ad: the network renders it into a container, or over the activity as
 * an interstitial.
 */
public class CAdDataTTTemplate extends CAdData<TTNativeExpressAd> {
    private final Activity activity;

    public CAdDataTTTemplate(Activity activity, TTNativeExpressAd ad, BaseAdRequestConfig config) {
        super(ad, config);
        this.activity = activity;
    }

    @Override
    public int getRenderType() {
        return RENDER_TEMPLATE;
    }

    private void renderFail() {
        if (adEventListener != null) adEventListener.onRenderFail();
        if (templateEventListener != null) templateEventListener.onRenderFail();
    }

    /** The rendered view replaces what the container held. */
    @Override
    public void renderTemplate(final ViewGroup container) {
        if (container == null) {
            renderFail();
            return;
        }
        adEntity.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                onClick(view);
            }

            @Override
            public void onAdShow(View view, int type) {
                onShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                renderFail();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                container.removeAllViews();
                container.addView(view);
            }
        });
        adEntity.render();
    }

    /** Shown over the given activity, or the one it was loaded for; closing it reports onAdClose. */
    @Override
    public void renderScreen(Activity activity) {
        Activity host = activity != null ? activity : this.activity;
        if (host == null || host.isFinishing()) {
            renderFail();
            return;
        }
        adEntity.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                onClose();
            }

            @Override
            public void onAdClicked(View view, int type) {
                onClick(view);
            }

            @Override
            public void onAdShow(View view, int type) {
                onShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                renderFail();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        adEntity.showInteractionExpressAd(host);
    }

    @Override
    public void destroy() {
        adEntity.destroy();
    }
}
