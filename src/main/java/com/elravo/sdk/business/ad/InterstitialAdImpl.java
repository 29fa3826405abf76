/*
 * Interstitial ad whose show() starts playback through the adapter, which must be a
 * RewardVideoAdapter or the cast fails.
 */
package com.elravo.sdk.business.ad;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.RewardVideoAdapter;

public class InterstitialAdImpl extends BaseAd {

    private static final String TAG = "BaseInterstitialAd";

    public InterstitialAdImpl(AdnAdapter baseAdapter) {
        super(baseAdapter);
    }

    public void show() {
        ((RewardVideoAdapter) mAdapter).start();
    }
}
