/*
 * Splash ad that shows into the given container through a SplashAdapter; with any other adapter
 * type, showSplashAd does nothing.
 */
package com.elravo.sdk.business.ad;

import android.view.ViewGroup;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.SplashAdapter;

public class SplashAd extends BaseAd{

    public SplashAd(AdnAdapter baseAdapter) {
        super(baseAdapter);
    }

    public void showSplashAd(ViewGroup container) {
        if (mAdapter instanceof SplashAdapter) {
            ((SplashAdapter) mAdapter).show(container);
        }
    }
}
