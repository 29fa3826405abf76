// Stand-in for the closed Noah ad SDK (internal class): loads every available adn of the slot's mediation and reports what filled.
package com.elravo.sdk.business.engine;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.AdAdapterFactory;
import com.elravo.sdk.business.adn.AdAdapterGenerator;
import com.elravo.sdk.business.adn.AdnLoadHelper;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.fetchad.FetchAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

class AdFetchDispatcher {
    private final FetchAdListener listener;

    AdFetchDispatcher(FetchAdListener listener) { this.listener = listener; }

    void a(final EngineContext context) {
        JSONArray mediations = context.getSdkContext().getServerConfig().getMediations2(context.getSlotKey());
        final List<AdAdapterGenerator<Object>> generators = new ArrayList<>();
        for (int i = 0; mediations != null && i < mediations.length(); i++) {
            JSONObject adn = mediations.optJSONObject(i);
            if (adn == null) continue;
            AdnInfo info = new AdnInfo(adn);
            info.setAdnKey(context.getSlotKey());
            @SuppressWarnings("unchecked")
            AdAdapterGenerator<Object> g = info.isAvailable() ? (AdAdapterGenerator<Object>) AdAdapterFactory.createAdAdapterGenerator(info, context) : null;
            if (g != null) generators.add(g);
        }
        if (generators.isEmpty()) {
            listener.onAdnError(context, AdError.INTERNAL_ERROR.appendMessage("no adn to load"));
            return;
        }
        final AtomicInteger left = new AtomicInteger(generators.size());
        final List<AdnAdapter> filled = new ArrayList<>();
        for (final AdAdapterGenerator<Object> g : generators) {
            g.loadAd(new AdnLoadHelper.LoadCallback<Object>() {
                @Override
                public void onSuccess() { done(g.getAdAdapters()); }

                @Override
                public void onError(AdError adError) { done(null); }

                @Override
                public void onListLoaded(List<Object> list) { }

                private void done(List<AdnAdapter> adapters) {
                    synchronized (filled) {
                        if (adapters != null) filled.addAll(adapters);
                    }
                    if (left.decrementAndGet() == 0) {
                        if (filled.isEmpty()) listener.onAdnError(context, AdError.INTERNAL_ERROR.appendMessage("no fill"));
                        else listener.onAdnAdsLoaded(context, filled);
                    }
                }
            });
        }
    }
}
