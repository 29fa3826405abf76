// Stand-in for the closed Noah ad SDK (internal class): loads the ads of one adn and turns them into adapters.
package com.elravo.sdk.business.adn;

import com.elravo.api.AdError;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.CacheEntry;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.engine.SdkContext2;

import java.util.ArrayList;
import java.util.List;

public abstract class AdAdapterGenerator<T> {
    protected final AdnInfo adnInfo;
    protected final EngineContext engineContext;
    protected AdnAdapter adapter;
    protected final List<AdnAdapter> adapters = new ArrayList<>();
    private AdnLoadHelper.LoadCallback<T> callback;

    protected AdAdapterGenerator(AdnInfo adnInfo, EngineContext engineContext) {
        this.adnInfo = adnInfo;
        this.engineContext = engineContext;
    }

    protected abstract void doLoadAd(AdnLoadHelper.LoadParams<T> loadParams);

    protected AdData createBaseAdnProduct() {
        AdData data = new AdData(adnInfo);
        data.put(111, adnInfo.getPlacementId());
        data.put(115, adnInfo.getAdnName());
        data.put(117, adnInfo.getAdnId());
        return data;
    }

    protected void onAdLoaded(boolean success) {
        if (callback == null) return;
        if (success) callback.onSuccess(); else callback.onError(AdError.INTERNAL_ERROR.appendMessage(adnInfo.getAdnName()));
    }

    public boolean isReadyForShowImpl() { return !adapters.isEmpty(); }

    public void loadAd(AdnLoadHelper.LoadCallback<T> callback) {
        this.callback = callback;
        AdnLoadHelper.LoadParams<T> params = new AdnLoadHelper.LoadParams<>();
        params.callback = callback;
        params.adCount = adnInfo.getAdCount();
        params.context = SdkContext2.getContext();
        params.isPreload = engineContext != null && engineContext.j();
        params.needCache = adnInfo.isCacheEnabled();
        doLoadAd(params);
    }

    public AdnLoadHelper.LoadCallback<T> getAdCallBack() { return callback; }

    /** Takes back the adapter a cache entry holds. */
    public void generateAdAdapterByCacheShell(CacheEntry<?> entry) {
        if (entry != null && entry.getData() instanceof AdnAdapter) {
            adapter = (AdnAdapter) entry.getData();
            adapters.add(adapter);
        }
    }

    public List<AdnAdapter> getAdAdapters() { return adapters; }
}
