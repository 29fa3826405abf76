/*
 * Implements ISdkBridge as a singleton that forwards host-facing calls to SDK internals. Context
 * and global config come from SdkContext2, scoped remote config from RemoteSdkEngine, image work
 * goes to SdkImgLoader, and scheduling goes to ThreadUtil. It also opens the SDK browser activity
 * and builds auto-fitting image views.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.elravo.api.GlobalConfig;
import com.elravo.api.ISdkBridge;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.ui.AutoFitImageView;
import com.elravo.sdk.util.LayoutInflaterUtil;
import com.elravo.sdk.util.ThreadUtil;
import com.elravo.webview.SdkBrowserActivity;
import com.elravo.webview.WebViewBridgeImpl;

public class SdkBridgeImpl implements ISdkBridge {

    private SdkBridgeImpl() {
    }

    /**
     * The holder class creates the instance on the first call.
     */
    public static SdkBridgeImpl getInstance() {
        return InstanceHolder.instance;
    }

    static class InstanceHolder {
        static SdkBridgeImpl instance = new SdkBridgeImpl();
    }

    @Override
    public Context getContext() {
        return SdkContext2.getContext();
    }

    @Override
    public GlobalConfig getSdkGlobalConfig() {
        return SdkContext2.getGlobalConfig();
    }

    @Override
    public String getSdkConfigFromBridge(String ruleId, String configKey, String defaultValue) {
        // Looks up configKey inside the ruleId scope of the remote config, passing defaultValue as
        // the fallback.
        return RemoteSdkEngine.getInstance().getRemoteConfig().getScopedString(ruleId, configKey, defaultValue);
    }

    @Override
    public LayoutInflater openLayoutInflater(Context context) {
        return LayoutInflaterUtil.getInflater(context);
    }

    @Override
    public void openWebPage(Context context, String pageTitle, String url, String htmlContent) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ad_title", pageTitle);
        intent.putExtra("ad_url", url);
        intent.putExtra("html_content", htmlContent);
        intent.setClass(context, SdkBrowserActivity.class);
        // A new WebViewBridgeImpl is registered under its hash code string, and that key travels
        // in the intent as bridge_imp so the browser activity can look the bridge up. Registration
        // comes before startActivity so the key already exists when the activity reads it.
        WebViewBridgeImpl webViewAdapter = new WebViewBridgeImpl();
        String webViewAdapterHashCode = String.valueOf(webViewAdapter.hashCode());
        intent.putExtra("bridge_imp", webViewAdapterHashCode);
        SdkActivityImpManager.register(webViewAdapterHashCode, webViewAdapter);
        context.startActivity(intent);
    }

    @Override
    public void decodeNetImage(String url, ImageDecodeListener decodeListener) {
        SdkImgLoader.getInstance().decodeNetImage(url, decodeListener);
    }

    @Override
    public void downloadImage(String url, ImageDownloadListener downloadListener) {
        SdkImgLoader.getInstance().downloadImage(url, downloadListener);
    }

    @Override
    public Bitmap decodeLocalImage(String localImgPath, BitmapFactory.Options options) {
        return SdkImgLoader.getInstance().decodeLocalImage(localImgPath, options);
    }

    @Override
    public ImageView createAutoFitImageView(Context context, Image image) {
        ImageView imageView = new AutoFitImageView(context, image);
        // The corner radius is applied only for positive values. Zero or negative leaves the
        // view's default shape.
        if (image.getRadius() > 0) {
            ((AutoFitImageView) imageView).setCornerRadius(image.getRadius());
        }
        return imageView;
    }

    @Override
    public void execute(Runnable runnable) {
        ThreadUtil.execute(runnable);
    }

    @Override
    public void postMain(Runnable r) {
        // postMain and postMainDelay pass the same ThreadUtil selector, 2. The delayed form only
        // adds delayMillis.
        ThreadUtil.post(2, r);
    }

    @Override
    public void removeRunnable(Runnable r) {
        ThreadUtil.remove(r);
    }

    @Override
    public void postMainDelay(Runnable r, long delayMillis) {
        ThreadUtil.postDelayed(2, r, delayMillis);
    }
}
