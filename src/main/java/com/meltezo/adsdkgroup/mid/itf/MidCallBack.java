/*
 * Generic callback that reports either a typed success result or a failure message.
 */
package com.meltezo.adsdkgroup.mid.itf;

/**
 * 回调
 *
 */
public interface MidCallBack<T> {
    void onSuccess(T t);
    void onFailed(String msg);
}
