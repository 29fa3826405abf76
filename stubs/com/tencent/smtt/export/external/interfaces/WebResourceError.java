package com.tencent.smtt.export.external.interfaces;

/** Stand-in for X5's resource error, read from the system WebView's. */
public interface WebResourceError {

    int getErrorCode();

    CharSequence getDescription();
}
