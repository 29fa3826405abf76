package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A CSJ rewarded video. The reward is reported only when CSJ verifies it.
 */
public class CAdVideoTTReward extends CAdVideoData<TTRewardVideoAd> {
    public CAdVideoTTReward(TTRewardVideoAd ad, BaseAdRequestConfig config) {
        super(ad, config);
    }

    @Override
    public int getRenderType() {
        return RENDER_FULL_SCREEN;
    }

    @Override
    public void showAd(Activity activity) {
        adEntity.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
                if (verify && rewardAdListener != null) rewardAdListener.onReward();
            }

            @Override
            public void onSkippedVideo() {
                if (rewardAdListener != null) rewardAdListener.onSkipped();
            }
        });
        adEntity.showRewardVideoAd(activity);
    }
}
