// Stand-in for the closed Pangle (CSJ) ad SDK: loads each kind of ad for a slot and reports it on
// the main thread. A slot without a code id fails, as the real network does.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /** The reason a slot can't be served, or null. */
    private static String invalid(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) return "sdk not init";
        if (slot == null || slot.getCodeId() == null || slot.getCodeId().trim().isEmpty()) return "code id is empty";
        return null;
    }

    private static int count(AdSlot slot) {
        return Math.max(1, slot.getAdCount());
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String error = invalid(slot);
        List<TTFeedAd> ads = new ArrayList<>();
        if (error == null) for (int i = 0; i < count(slot); i++) ads.add(new TTFeedAd(context, slot));
        TTAdSdk.MAIN.post(() -> { if (error != null) listener.onError(40006, error); else listener.onFeedAdLoad(ads); });
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        String error = invalid(slot);
        List<TTNativeAd> ads = new ArrayList<>();
        if (error == null) for (int i = 0; i < count(slot); i++) ads.add(new TTNativeAd(context, slot));
        TTAdSdk.MAIN.post(() -> { if (error != null) listener.onError(40006, error); else listener.onNativeAdLoad(ads); });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        String error = invalid(slot);
        List<TTDrawFeedAd> ads = new ArrayList<>();
        if (error == null) for (int i = 0; i < count(slot); i++) ads.add(new TTDrawFeedAd(context, slot));
        TTAdSdk.MAIN.post(() -> { if (error != null) listener.onError(40006, error); else listener.onDrawFeedAdLoad(ads); });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String error = invalid(slot);
        List<TTNativeExpressAd> ads = new ArrayList<>();
        if (error == null) for (int i = 0; i < count(slot); i++) ads.add(new TTNativeExpressAd(context, slot));
        TTAdSdk.MAIN.post(() -> { if (error != null) listener.onError(40006, error); else listener.onNativeExpressAdLoad(ads); });
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String error = invalid(slot);
        TTRewardVideoAd ad = error == null ? new TTRewardVideoAd(slot) : null;
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(40006, error);
                return;
            }
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = invalid(slot);
        TTFullScreenVideoAd ad = error == null ? new TTFullScreenVideoAd(slot) : null;
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(40006, error);
                return;
            }
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** The stand-in answers at once, so the timeout never runs out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        String error = invalid(slot);
        TTSplashAd ad = error == null ? new TTSplashAd(context, slot) : null;
        TTAdSdk.MAIN.post(() -> { if (error != null) listener.onError(40006, error); else listener.onSplashAdLoad(ad); });
    }
}
