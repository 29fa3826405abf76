package com.meltezo.adsdkgroup.model.video;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ draw video, played in a view of the app rather than full screen.
 */
public class CAdVideoTTDraw extends CAdVideoData<TTDrawFeedAd> {
    public CAdVideoTTDraw(TTDrawFeedAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public int getRenderType() {
        return RENDER_IN_VIEW;
    }
}
