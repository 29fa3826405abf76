/*
 * Wraps one rewarded-video request for a Fragment. loadAd asks the shared AdSDK for a video using
 * the stored config, forwards the result to the caller's callback, and races it against a 5-second
 * timer. The callback field is the state both paths check; clearing it after a failure keeps a
 * later failure from reaching the caller twice.
 */
package com.meltezo.adsdkgroup;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.AdEntity;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

public class RewardVideoAdLoader {

    private boolean isDefault;
    private AdEntity.AdInfo adInfo;
    private int type;
    private int subType;
    private boolean isEncourage;
    private AdCallBack adCallBack;
    private CAdData cAdData;
    private CAdVideoData cAdVideoData;
    private Fragment fragment;
    /**
     * Bound to the Looper of the constructing thread, so the timeout runs on that thread.
     */
    private Handler handler = new Handler();
    private int firstAdId;
    private BaseAdRequestConfig config;
    private AdEntity.AdInfo vmDefaultAd;
    private AdEntity.AdInfo currentAdInfo;

    /**
     * Leaves config null and firstAdId at 0; adInfo must be non-null because its type is read at
     * once.
     */
    public RewardVideoAdLoader(Fragment fragment, AdEntity.AdInfo adInfo, int type, boolean isEncourage) {
        this.fragment = fragment;
        this.type = type;
        subType = adInfo.type;
        this.adInfo = adInfo;
        this.isEncourage = isEncourage;
        currentAdInfo = adInfo;
    }

    public RewardVideoAdLoader(Fragment fragment, AdEntity.AdInfo adInfo, BaseAdRequestConfig config) {
        this.fragment = fragment;
        this.type = config.getAdType();
        subType = adInfo.type;
        this.adInfo = adInfo;
        firstAdId = adInfo.id;
        currentAdInfo = adInfo;
        this.config = config;
    }

    /**
     * Each call posts another timer and replaces the stored callback.
     */
    public void loadAd(AdCallBack adCallBack) {
        this.adCallBack = adCallBack;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 5000 ms, this fails with "timeout" only if no data has arrived and nothing
                // has cleared the callback; a video that loads after that is kept in cAdVideoData
                // but no longer forwarded.
                if (cAdVideoData == null && cAdData == null && RewardVideoAdLoader.this.adCallBack != null) {
                    RewardVideoAdLoader.this.adCallBack.onAdFail("timeout");
                    RewardVideoAdLoader.this.adCallBack = null;
                }
            }
        }, 5000);
        // getActivity() returns null while the fragment is detached, so call this only while it is
        // attached.
        AdSDK.instance().loadRewardVideo(fragment.getActivity(), config, new AdCallBack<CAdVideoData>() {
            @Override
            public void onAdLoad(CAdVideoData adData) {
                cAdVideoData = adData;
                if (RewardVideoAdLoader.this.adCallBack != null) {
                    RewardVideoAdLoader.this.adCallBack.onAdLoad(adData);
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (RewardVideoAdLoader.this.adCallBack != null) {
                    RewardVideoAdLoader.this.adCallBack.onAdFail(msg);
                    RewardVideoAdLoader.this.adCallBack = null;
                }
            }
        });
    }

    private boolean isRewardVideo() {
        return currentAdInfo.type == 1003 || currentAdInfo.type == 1008;
    }

    public CAdVideoData getAdVideoData() {
        return cAdVideoData;
    }

    public CAdData getAdData() {
        return cAdData;
    }


    public void hit(String status, String msg) {
        if (currentAdInfo == null) return;
    }

    /**
     * Both constructors set currentAdInfo to adInfo, so the fallback only matters if currentAdInfo
     * is later cleared.
     */
    public int getCurrentAdId() {
        if (currentAdInfo == null) {
            return adInfo.id;
        } else {
            return currentAdInfo.id;
        }
    }

}
