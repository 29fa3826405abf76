/*
 * Adapts a native-feed network implementation to the banner ad flow: load and destroy forward
 * straight to the wrapped NativeFeedAdn, the ad always reports itself as skippable, and getAdType
 * is final and returns the fixed code 6.
 */
package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.NativeFeedAdn;
import com.elravo.sdk.business.engine.EngineContext;

public class BannerAdapter extends AdnAdapter {

    protected NativeFeedAdn adnImpl;

    public BannerAdapter(AdData adData, NativeFeedAdn adnImpl, EngineContext engineContext) {
        super(adData, engineContext);
        this.adnImpl = adnImpl;
    }

    public void load() {
        adnImpl.onLoad();
    }

    @Override
    public void destroy() {
        adnImpl.onDestroy();
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public final int getAdType() {
        return 6;
    }
}
