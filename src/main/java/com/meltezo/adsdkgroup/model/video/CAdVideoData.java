package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.meltezo.adsdkgroup.callback.RewardVideoAdListener;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * One loaded video ad, T being the network's own ad object. Render type 1 is played full screen by
 * showAd; 2 is played in a view. Its events go to the listener set at the time they happen, so the
 * listener may be set after showAd.
 */
public abstract class CAdVideoData<T> extends CAdVideoBase {
    public static final int RENDER_FULL_SCREEN = 1;
    public static final int RENDER_IN_VIEW = 2;

    protected final T adEntity;
    protected final BaseAdRequestConfig config;
    protected RewardVideoAdListener rewardAdListener;
    private boolean cache;

    protected CAdVideoData(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    public T getAdEntity() {
        return adEntity;
    }

    public BaseAdRequestConfig getConfig() {
        return config;
    }

    public int getAdType() {
        return config == null ? 0 : config.getAdType();
    }

    @Override
    public Double getECPM() {
        return config == null ? 0d : config.getAdExt().ecpm;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public abstract int getRenderType();

    public void showAd(Activity activity) {
    }

    public void setRewardAdListener(RewardVideoAdListener rewardAdListener) {
        this.rewardAdListener = rewardAdListener;
    }
}
