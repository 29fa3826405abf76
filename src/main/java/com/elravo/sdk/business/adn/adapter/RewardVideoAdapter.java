/*
 * Holds a VideoAdn for the reward video flow: start triggers the wrapped implementation's video
 * load, destroy runs only the base class teardown, and the ad-type code is fixed at 3.
 */
package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.VideoAdn;
import com.elravo.sdk.business.engine.EngineContext;

public class RewardVideoAdapter extends AdnAdapter {

    protected VideoAdn adnImpl;

    public RewardVideoAdapter(AdData adData, VideoAdn adnImpl, EngineContext engineContext) {
        super(adData, engineContext);
        this.adnImpl = adnImpl;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public void start() {
        adnImpl.onVideoLoad();
    }

    @Override
    public final int getAdType() {
        return 3;
    }
}
