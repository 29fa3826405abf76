// Stand-in for the closed Kuaishou ad SDK: a loaded native ad.
package com.kwad.sdk.api;

public interface KsNativeAd {
    String getAppName();

    String getAdDescription();
}
