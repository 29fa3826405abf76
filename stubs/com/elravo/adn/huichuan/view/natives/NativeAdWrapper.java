// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): a native ad with the SDK's data for it.
package com.elravo.adn.huichuan.view.natives;

import com.elravo.sdk.business.ad.AdData;

public class NativeAdWrapper {
    private final AdData adData;
    private final NativeAdItem adItem;

    public NativeAdWrapper(AdData adData, NativeAdItem adItem) {
        this.adData = adData;
        this.adItem = adItem;
    }

    public NativeAdItem getAdItem() { return adItem; }
}
