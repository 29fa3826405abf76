package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ full-screen video; it gives no reward.
 */
public class CAdVideoTTFullVideo extends CAdVideoData<TTFullScreenVideoAd> {
    public CAdVideoTTFullVideo(TTFullScreenVideoAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public int getRenderType() {
        return RENDER_FULL_SCREEN;
    }

    @Override
    public void showAd(Activity activity) {
        adEntity.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (rewardAdListener != null) rewardAdListener.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                if (rewardAdListener != null) rewardAdListener.onAdClick(null);
            }

            @Override
            public void onAdClose() {
                if (rewardAdListener != null) rewardAdListener.onAdClose();
            }

            @Override
            public void onVideoComplete() {
                if (rewardAdListener != null) rewardAdListener.onVideoComplete();
            }

            @Override
            public void onSkippedVideo() {
                if (rewardAdListener != null) rewardAdListener.onSkipped();
            }
        });
        adEntity.showFullScreenVideoAd(activity);
    }
}
