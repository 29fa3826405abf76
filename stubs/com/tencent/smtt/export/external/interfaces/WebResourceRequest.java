package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/** Stand-in for X5's resource request, read from the system WebView's. */
public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();
}
