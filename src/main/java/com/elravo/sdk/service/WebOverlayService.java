/*
 * Builds a full-size WebView overlay for an ad that does not take touches, and loads a page that
 * receives the ad's details. Setters fill the ad and request fields. getOverlay then creates the
 * view and calls buildOverlayUrl, which packs those fields plus the device utdid into JSON,
 * encodes it with ResponseDecoder and Base64, and appends it to the base URL as the param value.
 * Because the URL is built once at creation, setters must be called before getOverlay. The view
 * starts hidden and is shown only if the page finishes with no load or HTTP error reported.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.elravo.api.IAdTurnPage;
import com.elravo.api.ISdkWebOverlayService;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.util.Base64Util;
import com.elravo.sdk.util.ResponseDecoder;
import com.elravo.sdk.util.StringUtil2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebOverlayService implements ISdkWebOverlayService {

    private final static String TAG = "overlay-service";

    private int adnId;

    private String slotKey;
    private String appKey;
    private String adId;

    private String adDesc;
    private String adTitle;

    private String placementId;
    private String sessionId;

    private int flowId;
    private JSONArray expIds;

    private String adAccountId;

    /**
     * Used with adnId when asking the host whether page turning is supported.
     */
    private int sdkStyleId;

    private int coverArea;

    private String action;

    /**
     * Gates isTurnPageBlocked. While this is false, scroll stays 0 and click_type stays 1.
     */
    private boolean turnPageEnabled;

    private int adIndex1;
    private int adIndex2;
    private int adIndex3;

    private final String baseUrl;

    /**
     * The upper bound, in chars, on the title and description placed into the encoded URL
     * parameter.
     */
    private static final int MAX_TEXT_LENGTH = 4096;

    public WebOverlayService(String url) {
        this.baseUrl = url;
    }

    /**
     * Reports load failures through hasError and destroys itself when detached, so the owner only
     * has to remove it from its parent.
     */
    private static class OverlayWebView extends WebView {

        public boolean hasError;

        public OverlayWebView(Context context) {
            super(context);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // destroy follows detach, so a removed view cannot be reattached and reused.
            destroy();
        }

        /**
         * Returning false consumes no touch, so events fall through to whatever lies beneath the
         * overlay.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // 禁用蒙层的触摸事件
            return false;
        }
    }

    @Override
    public View getOverlay(Context context) {
        return createWebView(context);
    }

    @Override
    public void changeTheme(boolean darkTheme) {

    }

    /**
     * Any throwable raised while creating or configuring the WebView is sent to NHLogger and null
     * is returned, so callers of getOverlay must handle null.
     */
    private View createWebView(Context context) {
        try {
            final OverlayWebView webView = new OverlayWebView(context);

            WebSettings ws = webView.getSettings();
            ws.setLoadWithOverviewMode(true);
            ws.setUseWideViewPort(true);
            ws.setJavaScriptEnabled(true);
            ws.setLoadsImagesAutomatically(true);
            // Cached copies are used when available, even if expired, before the network is tried.
            ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            ws.setDomStorageEnabled(true);
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            // The database and app-cache paths are private app directories named db and cache.
            ws.setDatabasePath(context.getApplicationContext()
                    .getDir("db", Context.MODE_PRIVATE)
                    .getPath());
            ws.setAppCachePath(context.getApplicationContext()
                    .getDir("cache", Context.MODE_PRIVATE)
                    .getPath());
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    RunLog.i(TAG, "overlay service web start");
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String s) {
                    RunLog.i(TAG, "overlay service web end");
                    super.onPageFinished(view, s);

                    // onPageFinished also fires after a failed load, so the error flag decides
                    // whether the overlay appears. The flag is never cleared, so the view stays
                    // hidden after any error.
                    if (!webView.hasError) {
                        webView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    RunLog.i(TAG, "overlay service web ssl error");
                    // SSL errors cancel the load. hasError is not set here, so visibility still
                    // depends on the other error callbacks.
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    RunLog.i(TAG, "overlay service web onReceivedError");
                    webView.hasError = true;
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    RunLog.i(TAG, "overlay service web onReceivedHttpError");
                    webView.hasError = true;
                }

                // The older error callback signature, so errors are also caught on platform
                // versions that call this one.
                @Override
                public void onReceivedError(WebView view, int i, String s, String s1) {
                    super.onReceivedError(view, i, s, s1);
                    RunLog.i(TAG, "overlay service web onReceivedError: " + s);
                    webView.hasError = true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient());

            // Mixed-content mode and per-view third-party cookies need API 21. Lower versions keep
            // the platform defaults.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                // 开启第三方cookie支持
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptThirdPartyCookies(webView, true);
            }

            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);

            // Stays hidden until a clean page finish, and is transparent so that only the page's
            // own content covers the ad.
            webView.setVisibility(View.GONE);
            webView.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParam);

            // Every load of the overlay page carries the header Trans-Type: 1.
            Map<String, String> countHeader = new HashMap<String, String>();
            countHeader.put("Trans-Type", "1");
            webView.loadUrl(buildOverlayUrl(), countHeader);

            return webView;
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
        return null;
    }

    private String buildOverlayUrl() {
        String param = "";
        try {
            SdkContext2 sdkContext = RemoteSdkEngine.getInstance();
            JSONObject obj = new JSONObject();
            String utdid = sdkContext.getCommonParams().getParam("utdid");
            // True only when turnPageEnabled is set and the host's IAdTurnPage returns something
            // other than "1". In that case scroll is 1 and click_type is 2. Otherwise scroll is 0
            // and click_type is 1.
            boolean turnPageEnable = isTurnPageBlocked(adnId, sdkStyleId);
            // putOpt skips null values, so unset string fields and an unset expIds are left out of
            // the JSON. The int fields always appear and default to 0.
            obj.putOpt("utdid", utdid);
            obj.putOpt("app_key", appKey);
            obj.putOpt("slot_key", slotKey);
            obj.putOpt("ad_id", adId);
            obj.putOpt("adn_id", adnId);
            obj.putOpt("ad_desc", adDesc);
            obj.putOpt("ad_ind1", adIndex1);
            obj.putOpt("ad_ind2", adIndex2);
            obj.putOpt("ad_ind3", adIndex3);
            obj.putOpt("ad_title", adTitle);
            obj.putOpt("placement_id", placementId);
            obj.putOpt("session_id", sessionId);
            obj.putOpt("flow_id", flowId);
            obj.putOpt("exp_ids", expIds);
            obj.putOpt("ad_account_id", adAccountId);
            obj.putOpt("sdk_style_id", sdkStyleId);
            obj.putOpt("cover_area", coverArea);
            obj.putOpt("action", action);
            obj.putOpt("scroll", turnPageEnable ? 1 : 0);
            obj.putOpt("click_type", turnPageEnable ? 2 : 1);
            // The JSON text is passed through ResponseDecoder.encode with the engine context and
            // then Base64-encoded. On a JSON error, param stays empty and the URL ends with
            // ?param=.
            param = Base64Util.encodeToString(ResponseDecoder.encode(obj.toString().getBytes(), RemoteSdkEngine.getInstance()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseUrl + "?param=" + param;
    }

    public void setAdnId(int adnId) {
        this.adnId = adnId;
    }

    public void setTurnPageEnabled(boolean turnPageEnabled) {
        this.turnPageEnabled = turnPageEnabled;
    }

    /**
     * Returns false when the flag is off or when the host supplies no IAdTurnPage.
     */
    private boolean isTurnPageBlocked(int adnId, int sdkStyleId) {

        if (!turnPageEnabled) {
            return false;
        }

        IAdTurnPage adTurnPage = SdkContext2.getGlobalConfig().getAdTurnPage();
        if (null != adTurnPage) {
            String supportTurnPage = adTurnPage.getSupportTurnPage(adnId, sdkStyleId, true);
            return !"1".equals(supportTurnPage);
        }

        return false;
    }

    public void setAdIndex1(int adIndex1) {
        this.adIndex1 = adIndex1;
    }

    public void setAdIndex2(int adIndex2) {
        this.adIndex2 = adIndex2;
    }

    public void setAdIndex3(int adIndex3) {
        this.adIndex3 = adIndex3;
    }

    public void setSdkStyleId(int sdkStyleId) {
        this.sdkStyleId = sdkStyleId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdAccountId(String adAccountId) {
        this.adAccountId = adAccountId;
    }

    /**
     * Only non-empty strings longer than 4096 chars are cut. For example, a 5000-char title keeps
     * its first 4096 chars, and null or empty values pass through unchanged.
     */
    public void setAdTitle(String adTitle) {
        // 超过最大长度时截取
        if (StringUtil2.isNotEmpty(adTitle) && adTitle.length() > MAX_TEXT_LENGTH) {
            this.adTitle = adTitle.substring(0, MAX_TEXT_LENGTH);
        } else {
            this.adTitle = adTitle;
        }
    }

    public void setAdDesc(String adDesc) {
        // 超过最大长度时截取
        if (StringUtil2.isNotEmpty(adDesc) && adDesc.length() > MAX_TEXT_LENGTH) {
            this.adDesc = adDesc.substring(0, MAX_TEXT_LENGTH);
        } else {
            this.adDesc = adDesc;
        }
    }

    public void setCoverArea(int coverArea) {
        this.coverArea = coverArea;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Non-numeric input stores -1, the default passed to StringUtil2.toInt.
     */
    public void setFlowId(String flowId) {
        this.flowId = StringUtil2.toInt(flowId, -1);
    }

    /**
     * Expects a JSON array string. On a parse error the previous value is kept, and exp_ids is
     * left out of the URL if none was ever set.
     */
    public void setExpIds(String expIds) {
        try {
            this.expIds = new JSONArray(expIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The slotId argument is stored as slotKey and sent as slot_key.
     */
    public void setSlotKey(String slotId) {
        this.slotKey = slotId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
