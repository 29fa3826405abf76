/*
 * Wraps an AdnInterstitial for the full-screen ad flow: show and destroy forward straight to the
 * wrapped implementation, the ad always reports itself as skippable, and getAdType is final with
 * the fixed code 4, so subclasses cannot change the type.
 */
package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnInterstitial;
import com.elravo.sdk.business.engine.EngineContext;

public class FullScreenAdapter extends AdnAdapter {

    protected AdnInterstitial adnImpl;

    public FullScreenAdapter(AdData adData, AdnInterstitial adnImpl, EngineContext engineContext) {
        super(adData, engineContext);
        this.adnImpl = adnImpl;
    }

    public void show() {
        adnImpl.show();
    }

    @Override
    public void destroy() {
        adnImpl.destroy();
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public final int getAdType() {
        return 4;
    }
}
