/*
 * Bridges a native ad to its NativeAdViewHandler: view binding, asset views, video playback and
 * lifecycle calls forward to the handler, and each passes this adapter as the ad it concerns.
 * Beyond forwarding, the adapter keeps two pieces of state. One is a registered flag, set by
 * registerViewForInteraction and cleared once obstruction calculation succeeds; the other is the
 * video life callback it hands to the handler. It also ties into the property cache: every event
 * marks the cache record as flagged, and isFinished treats a flagged record as finished even when
 * the base class does not.
 */
package com.elravo.sdk.business.adn.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.NativeAdViewHandler;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.cache.PropertyCacheRegistry;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.common.model.AdnModel;

import java.util.List;

public class NativeAdapter extends AdnAdapter {

    protected NativeAdViewHandler adnImpl;

    protected IVideoLifeCallback videoLifeCallback;

    /**
     * Set when views are registered for interaction and cleared once obstruction calculation
     * succeeds; updateObstructions does nothing while it is false.
     */
    protected boolean registered = false;

    public NativeAdapter(AdData adData, NativeAdViewHandler adnImpl, EngineContext engineContext) {
        super(adData, engineContext);
        this.adnImpl = adnImpl;
    }

    public void registerViewForInteraction(ViewGroup adContainer,
                                           List<View> assetViews,
                                           List<View> clickViews,
                                           List<View> creativeViews) {
        // The flag is set before forwarding, so a later updateObstructions call runs the
        // obstruction calculation for these views.
        registered = true;
        adnImpl.registerViewForInteraction(this, adContainer, assetViews, clickViews, creativeViews);
    }

    /**
     * 对于自曝的广告，需要调用方手动触发 onImpression 相关上报
     */
    public void reportCustomImpression() {
        // Self-reported impressions are sent only when the request asked for them; otherwise the
        // call is logged and dropped without reaching the handler.
        if (!getEngineContext().getRequestInfo().customImpression) {
            RunLog.e("Noah-Core", "customImpression ignore, key = false");
            return;
        }
        adnImpl.customImpression(this);
    }

    public ViewGroup getContainer() {
        return null;
    }

    public void onViewSizeChanged(View view, int w, int h) {
    }

    public View getAdChoicesView() {
        return adnImpl.getAdChoicesView(this);
    }

    public View getMediaView() {
        return adnImpl.getMediaView(this);
    }

    public View getAdIconView() {
        return adnImpl.getAdIconView(this);
    }

    public void setMediaView(View mediaView) {
        adnImpl.setNativeAdToMediaView(this, mediaView);
    }

    public void setAdIconView(View iconView) {
        adnImpl.setNativeAdToAdIconView(this, iconView);
    }

    public void setChoicesView(View choicesView) {
        adnImpl.setNativeAdToChoiceView(this, choicesView);
    }

    public void destroyMediaView(View mediaView) {
        adnImpl.destroyMediaView(this, mediaView);
    }

    public void destroyAdIconView(View adIconView) {
        adnImpl.destroyAdIconView(this, adIconView);
    }

    public View getShakeView() {
        return adnImpl.getShakeView(this);
    }

    public View getWinNoticeWarningView() {
        return adnImpl.getWinNoticeWarningView(this);
    }

    public void unregister() {
        adnImpl.unregister(this);
    }

    public void deleteLocal() {
        adnImpl.deleteLocal(this);
    }

    public void updateObstructions(View adView) {
        // calculateFriendlyObstructions returning true clears the flag, so no further calculation
        // runs; a false result keeps it set and the next call tries again.
        if (registered) {
            // 遮挡计算成功后不再重复计算
            registered = !adnImpl.calculateFriendlyObstructions(this, adView);
        }
    }

    public void onAdEvent(AdnModel adnModel) {
    }

    public boolean isLongVideo() {
        // True only when the inherited adStyle equals 600.
        return adStyle == 600;
    }

    public void play(View view) {
        adnImpl.play(this, view);
    }

    public void autoPlay(View view) {
        adnImpl.autoPlay(this, view);
    }

    public void pause(View view) {
        adnImpl.pause(this, view);
    }

    public void pauseIfNeeded(View view, boolean isOnLowestWindow) {
        adnImpl.pauseIfNeed(this, view, isOnLowestWindow);
    }

    public void replay(View view) {
        adnImpl.replay(this, view);
    }

    public void setMute(View view, boolean muted) {
        adnImpl.setMute(this, view, muted);
    }

    @Override
    public void destroy() {
        adnImpl.destroy(this);
    }

    public void setVideoLifeCallback(IVideoLifeCallback videoLifeCallback) {
        // The callback is kept locally as well as passed to the handler, so getVideoLifeCallback
        // can return it.
        this.videoLifeCallback = videoLifeCallback;
        adnImpl.setVideoLifeCallback(this, videoLifeCallback);
    }

    public IVideoLifeCallback getVideoLifeCallback() {
        return videoLifeCallback;
    }

    public void notifyAdClosed() {
        // With no listener attached, the close notification is skipped.
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public void onEvent(int eventAction) {
        super.onEvent(eventAction);
        // Any event, whatever its action, marks the cached record as flagged, which isFinished
        // then reads.
        PropertyCacheRegistry.CacheRecord record = getCacheHolder().getCacheRecord();
        if (record != null) {
            record.flagged = true;
        }
    }

    @Override
    public boolean isFinished() {
        boolean finished = super.isFinished();
        // When the base class still considers the ad unfinished, a flagged cache record decides
        // instead, e.g. base false and record flagged gives true; with no record the base result
        // stands.
        if (!finished) {
            PropertyCacheRegistry.CacheRecord record = getCacheHolder().getCacheRecord();
            if (record != null) {
                return record.flagged;
            }
        }
        return finished;
    }

    @Override
    public boolean isReadyForShow() {
        return adnImpl.isReadyForShow(this);
    }

    @Override
    public void onShow() {
        // The base bookkeeping runs before the handler is told that the SDK showed the ad.
        super.onShow();
        adnImpl.onShowFromSdk(this);
    }

    @Override
    public final int getAdType() {
        return 1;
    }
}
