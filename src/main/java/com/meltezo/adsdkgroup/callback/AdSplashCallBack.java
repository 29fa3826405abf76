/*
 * An AdCallBack for splash ads that also reports a render failure, passing back the container view
 * and the request config involved.
 */
package com.meltezo.adsdkgroup.callback;

import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

public interface AdSplashCallBack<AD> extends AdCallBack<AD> {
    void onAdRenderFail(ViewGroup viewToAddAdView, BaseAdRequestConfig config);
}
