// Stand-in for the closed Noah ad SDK (internal class): an adn's full-screen ad.
package com.elravo.sdk.business.adn;

public interface AdnInterstitial {
    void show();

    void destroy();
}
