package com.meltezo.adsdkgroup.model;

import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT (Tencent) template ad: a view the network renders, placed in a container.
 */
public class CAdDataGdtTemplate extends CAdData<NativeExpressADView> {
    public CAdDataGdtTemplate(NativeExpressADView ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public int getRenderType() {
        return RENDER_TEMPLATE;
    }

    @Override
    public void renderTemplate(ViewGroup container) {
        if (container == null) return;
        if (adEntity.getParent() instanceof ViewGroup) ((ViewGroup) adEntity.getParent()).removeView(adEntity);
        container.removeAllViews();
        container.addView(adEntity);
        adEntity.render();
        onShow();
    }

    @Override
    public void destroy() {
        adEntity.destroy();
    }
}
