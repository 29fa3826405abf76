// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): downloads an image once so that it shows at once later.
package com.elravo.adn.extend.utils;

import com.elravo.sdk.util.ThreadUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImagePreloader {
    public interface Callback {
        void onResult(boolean success, String url, String tip);
    }

    public static void preload(final String url, final Callback callback) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                String tip = null;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = c.getInputStream()) {
                        byte[] buf = new byte[8192];
                        while (in.read(buf) > 0) { }
                        ok = c.getResponseCode() == 200;
                    } finally {
                        c.disconnect();
                    }
                } catch (Exception e) {
                    tip = String.valueOf(e);
                }
                callback.onResult(ok, url, tip);
            }
        });
    }
}
