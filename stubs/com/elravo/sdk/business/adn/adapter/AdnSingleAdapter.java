// Stand-in for the closed Noah ad SDK (internal class): the adapter of a banner adn, showing the adn's own view.
package com.elravo.sdk.business.adn.adapter;

import android.view.View;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.BannerAdn;
import com.elravo.sdk.business.engine.EngineContext;

public class AdnSingleAdapter extends AdnAdapter {
    private final BannerAdn<?> adn;

    public AdnSingleAdapter(AdData adData, BannerAdn<?> adn, EngineContext engineContext) {
        super(adData, engineContext);
        this.adn = adn;
    }

    public View getAdView() { return adn.getRenderView(); }

    /** Banners of this build carry no feedback button. */
    public View getFeedbackView() { return null; }

    @Override
    public void destroy() { adn.release(); }

    @Override
    public int getAdType() { return 2; }
}
