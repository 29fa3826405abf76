/*
 * Like AdCallBack, except that a successful load also passes a key of type S with the ad.
 */
package com.meltezo.adsdkgroup.callback;

public interface  AdCallBackWithAd<AD,S>{
    void onAdLoad(AD ad,S key);
    void onAdFail(String msg);
}
