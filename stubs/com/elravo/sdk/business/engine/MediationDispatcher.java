// Stand-in for the closed Noah ad SDK (internal class): checks the slot's config before the adns are fetched (a), or serves a load from the cache (b).
package com.elravo.sdk.business.engine;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ConfigServer;

import java.util.Collections;

class MediationDispatcher {
    interface MediationListener {
        void onMediationFetch(EngineContext context, String mediation, String slotKey);

        void onSlotError(EngineContext context, String slotKey);

        void onMediationReady(EngineContext context, String url, String oaid);

        void onConfigError(EngineContext context, String slotKey);
    }

    private final MediationListener listener;

    MediationDispatcher(MediationListener listener) { this.listener = listener; }

    void a(EngineContext context) {
        ConfigServer config = context.getSdkContext().getServerConfig();
        if (config.getMediations2(context.getSlotKey()) == null) {
            listener.onConfigError(context, context.getSlotKey());
        } else {
            listener.onMediationReady(context, config.getConfigUrl(false), context.getSdkContext().getCommonParamByKey("oaid"));
        }
    }

    void b(EngineContext context) {
        AdnAdapter cached = context.getSdkContext().getCache().getAdapterById(context.getSlotKey());
        if (cached != null) context.a(Collections.singletonList(cached));
        else context.a(AdError.INTERNAL_ERROR.appendMessage("no cached ad"));
    }
}
