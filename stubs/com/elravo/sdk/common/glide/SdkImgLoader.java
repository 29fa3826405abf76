// Stand-in for the closed Noah ad SDK (internal class): loads ad images over HTTP and from files.
package com.elravo.sdk.common.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SdkImgLoader {
    private static final SdkImgLoader INSTANCE = new SdkImgLoader();

    public static SdkImgLoader getInstance() { return INSTANCE; }

    public void decodeNetImage(final String url, final ImageDecodeListener listener) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = c.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        c.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) listener.onDecodeFinish(url, bitmap);
            }
        });
    }

    public void downloadImage(final String url, final ImageDownloadListener listener) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                String path = null;
                try {
                    File file = new File(SdkContext2.getContext().getCacheDir(), "noah_img_" + url.hashCode());
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                        path = file.getPath();
                    } finally {
                        c.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) listener.onDownloadFinish(url, path);
            }
        });
    }

    public Bitmap decodeLocalImage(String path, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }
}
