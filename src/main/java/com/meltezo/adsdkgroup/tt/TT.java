/*
 * Wraps the TTAdSdk ad library for one request config: the constructor gets the ad manager and one
 * shared TTAdNative, and the load methods pass SDK results to an AdCallBack. Feed, native,
 * template, draw template and draw feed ads are served from per-type lists. A call takes the first
 * cached ad and, when fewer than the configured count remain, starts a refill with no callback. An
 * empty list instead triggers a load whose first result goes to the caller while the rest stay
 * cached. Each AdSlot is built on first use and reused; reward, full-screen and splash ads are not
 * cached.
 */
package com.meltezo.adsdkgroup.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.utils.BArr;
import com.meltezo.adsdkgroup.utils.BStr;
import com.meltezo.adsdkgroup.utils.Ui;

import java.util.ArrayList;
import java.util.List;

public class TT {

    /**
     * Supplies the position id, ad count, ad type and template size used by every request; set
     * once in the constructor.
     */
    private BaseAdRequestConfig adConfig;

    /**
     * Obtained in init; loadSplashAd also uses it to create a separate TTAdNative for each splash
     * request.
     */
    private TTAdManager ttAdManager;
    /**
     * Shared loader for all non-splash requests, created once in setAppId.
     */
    private TTAdNative ttAdNative;

    /**
     * Slots are built lazily by their getAdSlot methods and then reused, so the id, size and count
     * read on the first build stay fixed for the life of this object.
     */
    private AdSlot adSlotFeedAd;
    private AdSlot adSlotNativeAd;
    private AdSlot adSlotTemplateAd;
    private AdSlot adSlotDrawFeedAd;
    private AdSlot adSlotRewardVideoAd;
    private AdSlot adSlotFullScreenVideoAd;

    /**
     * Per-type caches filled by the listener callbacks; each stays null until its first successful
     * load and is consumed from index 0, so ads are handed out in the order they were appended.
     */
    private List<TTFeedAd> ttFeedAds;
    private List<TTNativeAd> ttNativeAds;
    private List<TTNativeExpressAd> ttTemplateAds;
    private List<TTNativeExpressAd> ttDrawTemplateAds;
    private List<TTDrawFeedAd> ttDrawFeedAds;

    /**
     * Calls setAppId so the manager and loader exist before any load method dereferences
     * ttAdNative.
     */
    public TT(BaseAdRequestConfig adConfig) {
        this.adConfig = adConfig;
        setAppId();
    }


    /**
     * Fills ttAdManager first because createAdNative is called on it; both fields are null on a
     * new object, so the first call always creates both from the application held by AdSDK.
     */
    private void setAppId() {
        if (this.ttAdManager == null ){
            init(AdSDK.instance().getApplication());
        }
        if (this.ttAdNative == null )
            this.ttAdNative = this.ttAdManager.createAdNative(AdSDK.instance().getApplication());
    }

    /**
     * Stores the manager returned by TTAdSdk.getAdManager, which setAppId then uses to create the
     * loader.
     */
    private synchronized void init(Context context) {
        ttAdManager = TTAdSdk.getAdManager();
    }

    /**
     * 请求自渲染广告
     */
    public synchronized void loadFeedAd(final AdCallBack<TTFeedAd> adCallBack) {
        // Cache hit: the caller gets the oldest cached ad at once. Example with an ad count of 3
        // and 3 cached: one is removed, 2 < 3, so a refill runs with a null callback and its
        // results are only appended to the list.
        if (BArr.any(ttFeedAds)){
            adCallBack.onAdLoad(this.ttFeedAds.remove(0));
            // 缓存不足时预加载补充
            if (BArr.size(ttFeedAds) < adConfig.getAdCount()) {
                this.loadFeedADs(adConfig.getPosId(), null);
            }
        }else {
            // Cache empty or null: the caller waits for the network load and receives either its
            // first ad or a failure message.
            this.loadFeedADs(adConfig.getPosId(),adCallBack);
        }
    }

    private void loadFeedADs(String adId, final AdCallBack<TTFeedAd> adCallBack){
        // A missing position id fails at once without any SDK call; with a null callback, as in a
        // background refill, every outcome including failure is silent.
        if (!BStr.empty(adId)) {
            ttAdNative.loadFeedAd(getAdSlotFeedAd(adId), new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    if (adCallBack != null)
                        adCallBack.onAdFail("tt loadFeedAd fail !!!"+msg);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> adList) {
                    // Created here because the cache may still be null when the first load
                    // returns.
                    if (ttFeedAds == null)
                        ttFeedAds = new ArrayList<>();
                    // The whole batch is appended before one ad is removed, so the caller gets the
                    // head of the list, the oldest cached ad, and the rest stay for later calls.
                    if (BArr.any(adList)) {
                        ttFeedAds.addAll(adList);
                        if (adCallBack != null)
                            adCallBack.onAdLoad(ttFeedAds.remove(0));
                    } else {
                        if (adCallBack != null)
                            adCallBack.onAdFail("no tt FeedAd !!!");
                    }
                }
            });
        } else {
            if (adCallBack != null)
                adCallBack.onAdFail("tt adId isEmpty");
        }
    }
    /**
     * Asks for adConfig.getAdCount() ads per request at an accepted image size of 160 by 80.
     */
    private AdSlot getAdSlotFeedAd(String adId) {
        if (this.adSlotFeedAd == null) {
            this.adSlotFeedAd = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(160, 80)
                    .setAdCount(adConfig.getAdCount())
                    .build();
        }
        return adSlotFeedAd;
    }

    /**
     * Same cache-then-refill flow as loadFeedAd, but this method is not synchronized.
     */
    public void loadNativeAd(final AdCallBack<TTNativeAd> adCallBack){
        if (BArr.any(ttNativeAds)){
            adCallBack.onAdLoad(ttNativeAds.remove(0));
            if (BArr.size(ttNativeAds) < adConfig.getAdCount()) {
                this.loadNativeADs(adConfig.getPosId(), null);
            }
        }else {
            this.loadNativeADs(adConfig.getPosId(),adCallBack);
        }
    }
    /**
     * Mirrors loadFeedADs for native ads: appends each returned batch to ttNativeAds and gives its
     * head to the callback when one is present.
     */
    private void loadNativeADs(String adId, final AdCallBack<TTNativeAd> adCallBack){
        if (!BStr.empty(adId)) {
            ttAdNative.loadNativeAd(getAdSlotNativeAd(adId), new TTAdNative.NativeAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    if (adCallBack != null)
                        adCallBack.onAdFail("tt loadNativeAd fail !!!"+msg);
                }

                @Override
                public void onNativeAdLoad(List<TTNativeAd> adList) {
                    if (ttNativeAds == null)
                        ttNativeAds = new ArrayList<>();
                    if (BArr.any(adList)) {
                        ttNativeAds.addAll(adList);
                        if (adCallBack != null)
                            adCallBack.onAdLoad(ttNativeAds.remove(0));
                    } else {
                        if (adCallBack != null)
                            adCallBack.onAdFail("no tt nativeAd !!!");
                    }
                }
            });
        } else {
            if (adCallBack != null)
                adCallBack.onAdFail("tt adId isEmpty");
        }
    }
    /**
     * Requests a single ad per call, so a refill asks for one ad even when the cache is several
     * below adConfig.getAdCount(); the image size is 300 by 200 dp converted to pixels with
     * Ui.dip2px.
     */
    private AdSlot getAdSlotNativeAd(String adId) {
        if (this.adSlotNativeAd == null) {
            this.adSlotNativeAd = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(Ui.dip2px(300), Ui.dip2px(200))
                    .setUserID("")//用户id
                    .setNativeAdType(2)
                    .setOrientation(1)//期望视频的播放方向
                    .build();
        }
        return adSlotNativeAd;
    }

    /**
     * Cache-then-refill flow for draw template ads, kept in ttDrawTemplateAds and loaded through
     * loadExpressDrawFeedAd.
     */
    public void loadDrawTempAd(final AdCallBack<TTNativeExpressAd> adCallBack){
        if (BArr.any(ttDrawTemplateAds)){
            adCallBack.onAdLoad(ttDrawTemplateAds.remove(0));
            if (BArr.size(ttDrawTemplateAds) < adConfig.getAdCount()) {
                this.loadDrawTempAds(adConfig.getPosId(), null);
            }
        }else {
            this.loadDrawTempAds(adConfig.getPosId(),adCallBack);
        }
    }
    private void loadDrawTempAds(String adId, final AdCallBack<TTNativeExpressAd> adCallBack){
        if (!BStr.empty(adId)) {
            // The slot comes from getAdSlotDrawTemplateAd, which returns the same cached object
            // that getAdSlotTemplateAd builds.
            ttAdNative.loadExpressDrawFeedAd(getAdSlotDrawTemplateAd(adId), new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    if (adCallBack != null)
                        adCallBack.onAdFail("tt loadDrawFeedAd fail !!!"+msg);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
                    if (ttDrawTemplateAds == null)
                        ttDrawTemplateAds = new ArrayList<>();
                    if (BArr.any(adList)) {
                        ttDrawTemplateAds.addAll(adList);
                        if (adCallBack != null)
                            adCallBack.onAdLoad(ttDrawTemplateAds.remove(0));
                    } else {
                        if (adCallBack != null)
                            adCallBack.onAdFail("no tt drawFeedAd !!!");
                    }
                }
            });
        } else {
            if (adCallBack != null)
                adCallBack.onAdFail("tt adId isEmpty");
        }
    }

    /**
     * Cache-then-refill flow for draw feed ads, kept in ttDrawFeedAds.
     */
    public void loadDrawFeedAd(final AdCallBack<TTDrawFeedAd> adCallBack){
        if (BArr.any(ttDrawFeedAds)){
            adCallBack.onAdLoad(ttDrawFeedAds.remove(0));
            if (BArr.size(ttDrawFeedAds) < adConfig.getAdCount()) {
                this.loadDrawFeedAds(adConfig.getPosId(), null);
            }
        }else {
            this.loadDrawFeedAds(adConfig.getPosId(),adCallBack);
        }
    }
    private void loadDrawFeedAds(String adId, final AdCallBack<TTDrawFeedAd> adCallBack){
        if (!BStr.empty(adId)) {
            ttAdNative.loadDrawFeedAd(getAdSlotDrawFeedAd(adId), new TTAdNative.DrawFeedAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    if (adCallBack != null)
                        adCallBack.onAdFail("tt loadDrawFeedAd fail !!!"+msg);
                }

                @Override
                public void onDrawFeedAdLoad(List<TTDrawFeedAd> adList) {
                    if (ttDrawFeedAds == null)
                        ttDrawFeedAds = new ArrayList<>();
                    if (BArr.any(adList)) {
                        ttDrawFeedAds.addAll(adList);
                        if (adCallBack != null)
                            adCallBack.onAdLoad(ttDrawFeedAds.remove(0));
                    } else {
                        if (adCallBack != null)
                            adCallBack.onAdFail("no tt drawFeedAd !!!");
                    }
                }
            });
        } else {
            if (adCallBack != null)
                adCallBack.onAdFail("tt adId isEmpty");
        }
    }
    /**
     * One ad per request at the full screen width and height.
     */
    private AdSlot getAdSlotDrawFeedAd(String adId) {
        if (this.adSlotDrawFeedAd == null) {
            this.adSlotDrawFeedAd = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                    .setAdCount(1)
                    .build();
        }
        return adSlotDrawFeedAd;
    }

    /**
     * Not cached: each call issues a fresh SDK load and passes the single loaded ad straight to
     * the callback; unlike the other loaders, the failure message includes the error code.
     */
    public void loadRewardVideoAd(final AdCallBack<TTRewardVideoAd> adCallBack){
        String adId = adConfig.getPosId();
        if (!BStr.empty(adId)) {
            ttAdNative.loadRewardVideoAd(getAdSlotRewardVideoAd(adId), new TTAdNative.RewardVideoAdListener() {

                @Override
                public void onError(int errCode, String msg) {
                    if (adCallBack != null){
                        adCallBack.onAdFail("tt loadRewardVideoAd fail !!!"+errCode+msg);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    if (adCallBack != null){
                        adCallBack.onAdLoad(ad);
                    }
                }

                //视频素材加载完毕
                @Override
                public void onRewardVideoCached() {

                }

                // Cache-complete notifications are ignored, so callers are told at load time, not
                // when the video has been cached.
                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                }
            });
        } else {
            if (adCallBack != null)
                adCallBack.onAdFail("tt adId isEmpty");
        }
    }

    /**
     * Built once per object, so the ad type read on first use decides the slot for all later
     * reward requests.
     */
    private AdSlot getAdSlotRewardVideoAd(String adId) {
        if (this.adSlotRewardVideoAd == null) {
            // Normalizes the type to four digits: above 100000 it is divided by 100, then above
            // 10000 by 10. Example: 101500 becomes 1015; 10150 becomes 1015; 1015000 becomes 10150
            // and then 1015.
            int adtype = adConfig.getAdType();
            if (adtype > 100000)
                adtype = adtype / 100;
            if (adtype > 10000)
                adtype = adtype / 10;

            // Type 1015 adds an express view size equal to the screen; every other type gets the
            // same slot without it.
            if (adConfig != null && adtype == 1015){
                this.adSlotRewardVideoAd = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setExpressViewAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setUserID("")//用户id
                        .setOrientation(1)//期望视频的播放方向
                        .build();
            }else{
                this.adSlotRewardVideoAd = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setUserID("")//用户id
                        .setOrientation(1)//期望视频的播放方向
                        .build();
            }
        }
        return adSlotRewardVideoAd;
    }

    /**
     * Not cached: each call loads one full-screen video and hands it straight to the callback.
     */
    public void loadFullScreenVideoAd(final AdCallBack<TTFullScreenVideoAd> adCallBack){
        String adId = adConfig.getPosId();
        if (!BStr.empty(adId)) {
            ttAdNative.loadFullScreenVideoAd(getAdSlotFullScreenVideoAd(adId), new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    if (adCallBack != null)
                        adCallBack.onAdFail("tt loadFullScreenVideoAd fail !!!"+msg);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    if (adCallBack != null)
                        adCallBack.onAdLoad(ad);
                }

                //视频素材加载完毕
                @Override
                public void onFullScreenVideoCached() {

                }

                // Cache-complete notifications are ignored here as well.
                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                }
            });
        } else {
            if (adCallBack != null)
                adCallBack.onAdFail("tt adId isEmpty");
        }
    }
    /**
     * Uses the same two-step type normalization as the reward slot, with 1016 selecting the
     * variant that sets an express view size; no ad count is set on either variant.
     */
    private AdSlot getAdSlotFullScreenVideoAd(String adId) {
        if (this.adSlotFullScreenVideoAd == null) {
            int adtype = adConfig.getAdType();
            if (adtype > 100000)
                adtype = adtype / 100;
            if (adtype > 10000)
                adtype = adtype / 10;

            if (adConfig != null && adtype == 1016 ){
                this.adSlotFullScreenVideoAd = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setExpressViewAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setOrientation(1)//期望视频的播放方向
                        .build();
            }else{
                this.adSlotFullScreenVideoAd = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setOrientation(1)//期望视频的播放方向
                        .build();
            }
        }
        return adSlotFullScreenVideoAd;
    }

    /**
     * Builds a new TTAdNative and a new slot on every call instead of using the cached ones. The
     * accepted height is the screen height minus 90 dp; for example 1920 px minus 270 px at
     * density 3 gives 1650 px. The listener goes straight to the SDK with a 2000 ms timeout.
     */
    public void loadSplashAd(String mCodeId, TTAdNative.SplashAdListener splashAdListener){
        //获取TTAdNative对象
        TTAdNative mTTAdNative = ttAdManager.createAdNative(AdSDK.instance().getApplication());

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(Ui.getScreenWidth(AdSDK.instance().getApplication()), Ui.getScreenHeight(AdSDK.instance().getApplication())-Ui.dip2px(90))
                .setAdCount(1)
                .build();

        mTTAdNative.loadSplashAd(adSlot, splashAdListener, 2000);
    }

    /**
     * 请求模板广告
     */
    public synchronized void loadTemplateAd(final AdCallBack<TTNativeExpressAd> adCallBack) {
        // Same cache-then-refill flow as loadFeedAd, holding express ads in ttTemplateAds.
        if (BArr.any(ttTemplateAds)){
            adCallBack.onAdLoad(this.ttTemplateAds.remove(0));
            if (BArr.size(ttTemplateAds) < adConfig.getAdCount()) {
                this.loadTemplateADs(adConfig.getPosId(), null);
            }
        }else {
            this.loadTemplateADs(adConfig.getPosId(),adCallBack);
        }
    }
    private void loadTemplateADs(String adId, final AdCallBack<TTNativeExpressAd> adCallBack){
        if (!BStr.empty(adId)) {
            ttAdNative.loadNativeExpressAd(getAdSlotTemplateAd(adId), new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    if (adCallBack != null)
                        adCallBack.onAdFail("tt loadFeedAd fail !!!"+msg);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
                    if (ttTemplateAds == null)
                        ttTemplateAds = new ArrayList<>();
                    if (BArr.any(adList)) {
                        ttTemplateAds.addAll(adList);
                        if (adCallBack != null)
                            adCallBack.onAdLoad(ttTemplateAds.remove(0));
                    } else {
                        if (adCallBack != null)
                            adCallBack.onAdFail("no tt FeedAd !!!");
                    }
                }
            });
        } else {
            if (adCallBack != null)
                adCallBack.onAdFail("tt adId isEmpty");
        }
    }
    /**
     * Express view and image size both come from the config's width and height, with
     * adConfig.getAdCount() ads per request.
     */
    private AdSlot getAdSlotTemplateAd(String adId) {
        if (this.adSlotTemplateAd == null) {
            this.adSlotTemplateAd = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(adConfig.getAdCount())
                    .setExpressViewAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHight())
                    .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHight())
                    .build();
        }
        return adSlotTemplateAd;
    }

    /**
     * Reads and writes adSlotTemplateAd rather than a field of its own, so draw template and
     * template requests share whichever slot is built first, including its code id.
     */
    private AdSlot getAdSlotDrawTemplateAd(String adId) {
        if (this.adSlotTemplateAd == null) {
            this.adSlotTemplateAd = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(adConfig.getAdCount())
                    .setExpressViewAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHight())
                    .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHight())
                    .build();
        }
        return adSlotTemplateAd;
    }

    /**
     * Exposes the shared loader created in setAppId.
     */
    public TTAdNative getTtAdNative() {
        return this.ttAdNative;
    }
}
