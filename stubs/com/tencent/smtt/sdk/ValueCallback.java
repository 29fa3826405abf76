package com.tencent.smtt.sdk;

/** Stand-in for X5's value callback; it is also a system one. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
