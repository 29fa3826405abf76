/*
 * Wraps a RenderableAdn for the interstitial ad flow: render, show and destroy forward to it, and
 * show and destroy also pass this adapter along as the ad they concern. getAdType is final and
 * returns the fixed code 7.
 */
package com.elravo.sdk.business.adn.adapter;

import android.view.ViewGroup;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.RenderableAdn;
import com.elravo.sdk.business.engine.EngineContext;

public class InterstitialAdapter extends AdnAdapter {

    protected RenderableAdn adnImpl;

    public InterstitialAdapter(AdData adData, RenderableAdn adnImpl, EngineContext engineContext) {
        super(adData, engineContext);
        this.adnImpl = adnImpl;
    }

    @Override
    public void destroy() {
        adnImpl.destroy(this);
    }

    public void show(ViewGroup container) {
        adnImpl.show(this, container);
    }

    public void render() {
        adnImpl.render();
    }

    @Override
    public final int getAdType() {
        return 7;
    }
}
