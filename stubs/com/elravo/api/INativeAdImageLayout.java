// Stand-in for the closed Noah ad SDK (API class): a media view that lays out its image by ad type.
package com.elravo.api;

public interface INativeAdImageLayout {
    void render(double verticalDisplayRate, int adType, int imageRatioType);
}
