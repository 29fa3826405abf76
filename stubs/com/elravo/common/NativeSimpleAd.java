// Stand-in for the closed Noah ad SDK (internal class): a loaded Huichuan native ad handed to the loader's listener.
package com.elravo.common;

import com.elravo.adn.huichuan.view.natives.NativeAdWrapper;
import com.elravo.api.IGlideLoader;

import java.util.List;

public class NativeSimpleAd {
    private final NativeAdWrapper wrapper;
    private final IGlideLoader glideLoader;
    private final Assets assets = new Assets();

    public NativeSimpleAd(NativeAdWrapper wrapper, IGlideLoader glideLoader) {
        this.wrapper = wrapper;
        this.glideLoader = glideLoader;
    }

    public Assets getAdAssets() { return assets; }

    public class Assets {
        public String getImageUrl() { return wrapper.getAdItem().getImageUrl(); }

        public boolean isGifAd() {
            String url = getImageUrl();
            return url != null && url.toLowerCase().endsWith(".gif");
        }
    }

    public interface AdListener {
        void onAdError(int code, String message);

        void onAdLoaded(List<NativeSimpleAd> ads);
    }
}
