package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.callback.SplashAdListener;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * One loaded splash ad, T being the network's own ad object; renderSplash shows it in the
 * container, and its events go to the listener set at the time they happen.
 */
public abstract class CAdSplashData<T> {
    protected final T adEntity;
    protected final BaseAdRequestConfig config;
    protected SplashAdListener splashAdListener;

    protected CAdSplashData(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    public T getAdEntity() {
        return adEntity;
    }

    public BaseAdRequestConfig getConfig() {
        return config;
    }

    public void setSplashAdListener(SplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    public abstract void renderSplash(Activity activity, ViewGroup container);
}
