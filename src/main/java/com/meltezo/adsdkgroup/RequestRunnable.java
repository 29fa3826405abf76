/*
 * A Runnable to post with a delay as a request timeout; when run, it reports "timeout" to the
 * callback unless setSuccess(true) came first.
 */
package com.meltezo.adsdkgroup;

import com.meltezo.adsdkgroup.callback.AdCallBack;

public class RequestRunnable implements Runnable {
    private AdCallBack adCallBack;
    private boolean isSuccess;
    private boolean isTimeOut;

    public RequestRunnable(AdCallBack adCallBack) {
        this.adCallBack = adCallBack;
    }

    @Override
    public void run() {
        if (!isSuccess) {
            adCallBack.onAdFail("timeout");
        }
    }

    /**
     * The flag is read only when run fires, so it must be set before the delay ends.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
