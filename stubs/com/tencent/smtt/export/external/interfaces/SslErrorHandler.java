package com.tencent.smtt.export.external.interfaces;

/** Stand-in for X5's SSL error handler, acting on the system WebView's. */
public interface SslErrorHandler {

    void proceed();

    void cancel();
}
