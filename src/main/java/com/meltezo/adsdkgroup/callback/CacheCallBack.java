/*
 * Reports the outcome of a cache lookup: loaded entries of type T, a loadMore call with an int, no
 * cache, or no config.
 */
package com.meltezo.adsdkgroup.callback;

public interface CacheCallBack<T> {
    void loaded(T caches);
    void loadMore(int caches);
    void noCache();
    void noConfig();
}
