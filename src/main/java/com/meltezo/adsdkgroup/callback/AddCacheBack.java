/*
 * One-method callback whose loadMore takes no arguments and returns nothing.
 */
package com.meltezo.adsdkgroup.callback;

public interface AddCacheBack {
    void loadMore();
}
