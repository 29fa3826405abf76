/*
 * Same shape as CacheLoadCall, except that onFinish also receives an int load count.
 */
package com.meltezo.adsdkgroup.callback;

public interface CacheLoadCall_new<T> {
    void onFinish(int currentLoadCount);

    void onLoad(T caches);
}
