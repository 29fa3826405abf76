// Stand-in for the closed Noah ad SDK (internal class): base of one loaded ad of one adn, with its data, events and validity.
package com.elravo.sdk.business.adn.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.cache.PropertyCacheRegistry;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.config.server.ConfigServer;
import com.elravo.sdk.business.engine.EngineContext;

public abstract class AdnAdapter {
    /** Events the app listens to. */
    public interface AdListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();
    }

    private final AdData adData;
    protected int adStyle;
    protected AdListener adListener;
    protected ConfigServer sdkConfig;
    protected EngineContext engineContext;
    private boolean attached, shown, finished;
    private final CacheHolder cacheHolder = new CacheHolder();

    public AdnAdapter(AdData adData, EngineContext engineContext) {
        this.adData = adData;
        this.adStyle = adData.getAdStyle();
        a(engineContext);
    }

    public class CacheHolder {
        public PropertyCacheRegistry.CacheRecord getCacheRecord() { return PropertyCacheRegistry.getRecord(AdnAdapter.this); }
    }

    public abstract int getAdType();

    public void destroy() { }
    public boolean isSkippable() { return false; }
    public void onAttach() { attached = true; }
    public void onDetach() { attached = false; }

    public void onEventWithData(int type, Object data) {
        // 10 and 11 end a shown ad (closed, dismissed).
        if (type == 10 || type == 11) {
            finished = true;
            if (adListener != null) adListener.onAdClosed();
        }
    }

    public void onEvent(int type) { onEventWithData(type, null); }
    public boolean isFinished() { return finished; }
    public boolean isReadyForShow() { return isValid(); }
    public void onShow() { shown = true; }

    public void onAdShow() {
        onShow();
        if (adListener != null) adListener.onAdShow();
    }

    public EngineContext getEngineContext() { return engineContext; }
    public EngineContext getAdTask() { return engineContext; }
    public CacheHolder getCacheHolder() { return cacheHolder; }
    public AdnInfo getAdnInfo() { return adData.getAdnInfo(); }
    public AdData getAdnProduct() { return adData; }
    public AdData getAdData() { return adData; }
    public AdData getAdInfo() { return adData; }
    public AdData e() { return adData; }
    public double getPrice() { return adData.getPrice(); }
    public long getExpireDuration() { return adData.getExpiredTime(); }

    public boolean isExpired() {
        long loaded = adData.getLoadTime();
        return loaded > 0 && System.currentTimeMillis() - loaded > getExpireDuration();
    }

    public boolean isValid() { return !isExpired() && adData.getValidUntil() > System.currentTimeMillis(); }
    public String getSessionId() { return adData.getSessionId(); }
    public String getEventSource() { return getAdnInfo().getAdnName(); }

    public void notifyClick(int clickTag, int interactType) {
        onEventWithData(2, clickTag);
        if (adListener != null) adListener.onAdClicked();
    }

    public void notifyExposure(ViewGroup container) { if (!shown) onAdShow(); }
    public void onTouchUp() { }
    public void onTouchDown() { }
    public View getLogoView() { return null; }
    public ViewGroup getAdContainer() { return null; }

    public void a(EngineContext context) {
        engineContext = context;
        sdkConfig = context == null || context.getSdkContext() == null ? null : context.getSdkContext().getServerConfig();
    }

    /** Records when the ad was loaded. */
    public void a(long loadTime) { adData.put(1102, loadTime); }

    /** Whether this is an app (download) ad. */
    public boolean v() { return adData.isAppAd(); }
}
