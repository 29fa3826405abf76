// Stand-in for the closed Noah ad SDK (internal class): checks whether a splash ad was shown in a banner-shaped container and logs it.
package com.elravo.sdk.business.detect;

import android.view.ViewGroup;

import com.elravo.sdk.business.adn.AdnSplash;
import com.elravo.logger.util.RunLog;

public class SplashBannerDetector {
    private static final SplashBannerDetector INSTANCE = new SplashBannerDetector();

    public static SplashBannerDetector getInstance() { return INSTANCE; }

    public void detect(ViewGroup container, AdnSplash splash) {
        int w = container.getWidth(), h = container.getHeight();
        if (w > 0 && h > 0 && h * 2 < w) {
            RunLog.w("Noah-Splash", "splash of %s shown in a banner-shaped container %dx%d", splash.getAdnInfo().getAdnName(), w, h);
        }
    }
}
