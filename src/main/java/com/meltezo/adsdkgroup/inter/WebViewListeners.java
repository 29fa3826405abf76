/*
 * Callbacks for Tencent WebView SDK events: page start, progress, page finish, title, URL override
 * and download start. Every method returns a boolean to the code that dispatches the event.
 */
package com.meltezo.adsdkgroup.inter;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

public interface WebViewListeners {

    boolean onPageStarted(WebView view, String url, Bitmap favicon);

    boolean onProgressChanged(WebView webView, int newProgress);

    boolean onPageFinished(WebView view, String url);

    boolean shouldOverrideUrlLoading(String url);

    boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    boolean onReceivedTitle(WebView webView, String title);
}
