/*
 * Cache loading callback: onLoad delivers a batch of type T, and onFinish signals the end.
 */
package com.meltezo.adsdkgroup.callback;

public interface CacheLoadCall<T> {
    void onFinish();

    void onLoad(T caches);
}
