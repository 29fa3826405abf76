// Stand-in for the closed Noah ad SDK (internal class): the SDK's in-app browser page.
package com.elravo.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elravo.api.SdkActivityImpManager;

public class SdkBrowserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("ad_title"));
        SdkActivityImpManager.remove(getIntent().getStringExtra("bridge_imp"));
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String html = getIntent().getStringExtra("html_content");
        if (html != null && !html.isEmpty()) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(String.valueOf(getIntent().getStringExtra("ad_url")));
        }
    }
}
