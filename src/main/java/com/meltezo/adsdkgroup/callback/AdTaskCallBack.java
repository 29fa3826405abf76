/*
 * A three-way outcome for an ad task: shown, completed, or failed.
 */
package com.meltezo.adsdkgroup.callback;

public interface AdTaskCallBack {
    void onShow();

    void onComplete();

    void onFail();
}
