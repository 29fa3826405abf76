// Stand-in for the closed Noah ad SDK (internal class): first step of a fetch: finds the slot's mediation config.
package com.elravo.sdk.business.engine;

import org.json.JSONArray;

class PreloadDispatcher {
    interface PreloadListener {
        void onMediationFetch(EngineContext context, String mediation, String slotKey);

        void onSlotError(EngineContext context, String slotKey);
    }

    private final PreloadListener listener;

    PreloadDispatcher(PreloadListener listener) { this.listener = listener; }

    void a(EngineContext context) {
        JSONArray mediations = context.getSdkContext().getServerConfig().getMediations2(context.getSlotKey());
        if (mediations == null) listener.onSlotError(context, context.getSlotKey());
        else listener.onMediationFetch(context, mediations.toString(), context.getSlotKey());
    }
}
