// Stand-in for the closed Noah ad SDK (internal class): an adn's splash ad.
package com.elravo.sdk.business.adn;

import android.view.ViewGroup;

import com.elravo.sdk.business.config.server.AdnInfo;

import org.json.JSONObject;

public interface AdnSplash {
    void destroy();
    void show(ViewGroup container);
    boolean enableSplashBannerStyleDetect();
    AdnInfo getAdnInfo();
    void showTopViewAd(ViewGroup container);
    void closeTopViewAd();
    boolean hasTopViewAd();
    Object getTopViewAd();
    JSONObject getOriginData();
}
