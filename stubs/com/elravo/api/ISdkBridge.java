// Stand-in for the closed Noah ad SDK (API class): services the SDK offers its renderers.
package com.elravo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;

public interface ISdkBridge {
    Context getContext();
    GlobalConfig getSdkGlobalConfig();
    String getSdkConfigFromBridge(String ruleId, String configKey, String defaultValue);
    LayoutInflater openLayoutInflater(Context context);
    void openWebPage(Context context, String pageTitle, String url, String htmlContent);
    void decodeNetImage(String url, ImageDecodeListener decodeListener);
    void downloadImage(String url, ImageDownloadListener downloadListener);
    Bitmap decodeLocalImage(String localImgPath, BitmapFactory.Options options);
    ImageView createAutoFitImageView(Context context, Image image);
    void execute(Runnable runnable);
    void postMain(Runnable r);
    void removeRunnable(Runnable r);
    void postMainDelay(Runnable r, long delayMillis);
}
