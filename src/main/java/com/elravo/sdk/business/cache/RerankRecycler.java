/*
 * Declares a strategy that recycles rerank adapters for a network from an adapter-to-entry map,
 * and supplies per-adapter cache params.
 */
package com.elravo.sdk.business.cache;

import java.util.Map;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;

public interface RerankRecycler {
    void recycleRerank(EngineContext context, AdnInfo target, Map<AdnAdapter, CacheEntry> entries);

    Map<String, String> getRecycleParams(AdnAdapter adapter);
}
