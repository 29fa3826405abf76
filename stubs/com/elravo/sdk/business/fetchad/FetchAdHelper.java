// Stand-in for the closed Noah ad SDK (internal class): builds cache params and starts preloads of placements.
package com.elravo.sdk.business.fetchad;

import com.elravo.sdk.business.cache.PropertyCacheRegistry;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.util.DebugLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchAdHelper {
    private final EngineContext engineContext;
    private final int type;

    public FetchAdHelper(EngineContext engineContext, FetchAdListener listener, int type) {
        this.engineContext = engineContext;
        this.type = type;
    }

    /** No adn plugin is bundled in this build, so the placements are only logged. */
    public void preloadPlacements(List<String> placementIds) {
        if (placementIds != null && !placementIds.isEmpty()) {
            DebugLog.log("Noah-Cache", engineContext.getSlotKey() + " preload(" + type + ") " + placementIds);
        }
    }

    public static Map<String, String> buildCacheParams(int from, long propertyTime, int subFrom) {
        Map<String, String> params = new HashMap<>();
        params.put(PropertyCacheRegistry.FROM_KEY, String.valueOf(from));
        params.put(PropertyCacheRegistry.TIME_KEY, String.valueOf(propertyTime));
        params.put(PropertyCacheRegistry.SUB_FROM_KEY, String.valueOf(subFrom));
        return params;
    }
}
