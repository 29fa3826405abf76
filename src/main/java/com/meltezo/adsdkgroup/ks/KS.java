/*
 * Keeps a cache of native ads from KsAdSDK for one position and hands them out one at a time.
 * loadAd serves the oldest cached ad when there is one, and starts a refill once the cache falls
 * below the configured count. With an empty cache it queues the caller and sends a request. Each
 * SDK reply, success or failure, answers the oldest queued callback, so waiting callers are served
 * in arrival order.
 */
package com.meltezo.adsdkgroup.ks;

import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KS {

    private BaseAdRequestConfig adConfig;
    /**
     * Ads fetched but not yet handed out. It is null until the first SDK reply, then shared by
     * loadAd and the listener below.
     */
    private List<KsNativeAd> ads;
    /**
     * Callers waiting for a reply, oldest first. Each SDK reply removes at most one entry.
     */
    private List<AdCallBack<KsNativeAd>> callBacks;

    public KS(BaseAdRequestConfig adConfig){
        this.adConfig = adConfig;
        callBacks = new ArrayList<>();
    }

    public synchronized void loadAd(AdCallBack<KsNativeAd> callBack){
        // 如果列表中缓存了广告 那么提取第一个返回 并且检测列表中的广告数量 不足时再次请求
        if (this.ads != null && this.ads.size() > 0) {
            // Hands out the oldest cached ad. With adCount 3 and three ads cached, the cache drops
            // to 2 and a refill starts.
            callBack.onAdLoad(this.ads.remove(0));
            if (this.ads.size() < adConfig.getAdCount()) {
                // A null callback queues no one, so this refill only tops up the cache unless
                // earlier callers are still waiting.
                loadADs(adConfig.getPosId(), null);
            }
        } else {
            // 列表中无广告 那么向服务器请求广告
            loadADs(adConfig.getPosId(), callBack);
        }
    }

    private synchronized void loadADs(String adId,AdCallBack<KsNativeAd> callBack) {
        if (callBack != null) {
            // Queued before the request is sent, so the listener can answer callers in the order
            // they arrived.
            callBacks.add(callBack);
        }

        if (adId == null || adId.length() == 0) {
            if (callBack != null) {
                callBack.onAdFail("adId is null!!!");
            }
            return;
        }

        // The position id must be a number; Long.parseLong throws NumberFormatException on
        // anything else.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
        // An adCount of zero still asks for one ad per request.
        if (adConfig.getAdCount() == 0) {
            scene.setAdNum(1);// 一次最多返回1条广告
        }else{
            scene.setAdNum(adConfig.getAdCount());// 一次最多返回配置数量的广告
        }
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                if (callBacks != null && callBacks.size() > 0) {
                    AdCallBack<KsNativeAd> callBack = callBacks.remove(0);
                    if (callBack != null) {
                        callBack.onAdFail("load ks ad fail !!!" + msg);
                    }
                }
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> adList) {
                if (ads == null) {
                    ads = new ArrayList<>();
                }
                if (adList != null && adList.size() > 0) {
                    // Ads beyond the one handed out stay cached for later loadAd calls.
                    ads.addAll(adList);
                    if (callBacks != null && callBacks.size() > 0) {
                        AdCallBack<KsNativeAd> callBack = callBacks.remove(0);
                        if (callBack != null) {
                            callBack.onAdLoad(ads.remove(0));
                        }
                    }
                } else {
                    // An empty or null list fails the oldest waiting caller and caches nothing.
                    if (callBacks != null && callBacks.size() > 0) {
                        AdCallBack<KsNativeAd> callBack = callBacks.remove(0);
                        if (callBack != null) {
                            callBack.onAdFail("no ks ad !!!");
                        }
                    }
                }
            }
        });

    }
}
