/*
 * Process-wide singleton that keeps one KS ad cache per position id and adapts its KsNativeAd
 * results to CAdData. loadKsNative finds or creates the KS for the config's position id. It then
 * wraps each delivered ad in a CAdDataKSNative that carries the same config. Failure messages pass
 * through unchanged.
 */
package com.meltezo.adsdkgroup.ks;

import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataKSNative;
import com.kwad.sdk.api.KsNativeAd;

import java.util.HashMap;
import java.util.Map;

public class KsManager {

    /**
     * Keyed by position id. The KS created from the first config for an id keeps that config, and
     * later configs with the same id reuse it.
     */
    private Map<String, KS> map = new HashMap<>();

    private KsManager() {
    }

    private static class Holder {
        /**
         * Created on first access to Holder; JVM class initialization makes this lazy and run only
         * once.
         */
        private static final KsManager GDT_MANAGER = new KsManager();
    }

    private synchronized KS with(BaseAdRequestConfig adRequestConfig) {
        String adId = adRequestConfig.getPosId();
        KS ksRequest = map.get(adId);
        if (ksRequest == null) {
            ksRequest = new KS(adRequestConfig);
            map.put(adId, ksRequest);
        }
        return ksRequest;
    }

    public synchronized void loadKsNative(BaseAdRequestConfig config, AdCallBack<CAdData> callBack) {
        with(config).loadAd(new AdCallBack<KsNativeAd>() {
            @Override
            public void onAdLoad(KsNativeAd data) {
                if (callBack != null) {
                    callBack.onAdLoad(new CAdDataKSNative(data, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (callBack != null) {
                    callBack.onAdFail(msg);
                }
            }
        });
    }

    public void release() {
        // Drops every cached KS, so the next load for any position builds a new one with an empty
        // ad cache.
        map.clear();
    }

    public static KsManager getInstance() {
        return Holder.GDT_MANAGER;
    }

}
