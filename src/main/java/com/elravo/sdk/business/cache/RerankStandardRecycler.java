/*
 * Handles rerank recycling for one network: the entries mapped to the given adapters are filtered
 * by the slot's cache pool, each surviving entry is rebuilt into adapters by a generator for that
 * network, and those adapters, plus uncached adapters when noah_extral_switch is 2 or 3, are
 * removed through CacheAdRemover. Counts of entries, tagged adapters and uncached extras are
 * logged and reported to WaStats. getRecycleParams returns params built with type code 5 and no
 * time or sub-from.
 */
package com.elravo.sdk.business.cache;

import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.elravo.sdk.business.adn.AdAdapterFactory;
import com.elravo.sdk.business.adn.AdAdapterGenerator;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.fetchad.FetchAdHelper;
import com.elravo.sdk.stats.wa.WaStats;

public class RerankStandardRecycler implements RerankRecycler {
    public static final String SERVICE_NAME = "RerankStandardRecyleService";

    @Override
    public void recycleRerank(EngineContext engineContext, AdnInfo adnInfo, Map<AdnAdapter, CacheEntry> entries) {
        List<CacheEntry> altLoseEntries = new ArrayList<>();
        List<AdnAdapter> altLoseAdapters = new ArrayList<>();
        List<AdnAdapter> adnAdapters = new ArrayList<>();

        for (AdnAdapter adnAdapter : entries.keySet()) {
            altLoseEntries.add(entries.get(adnAdapter));
        }

        // The pool CachePoolManager picks for this request, so a custom cache pool key changes
        // which pool filters.
        CachePool cachePool = CachePoolManager.getCachePool(engineContext);

        altLoseEntries = cachePool.filterValid(altLoseEntries);

        int silentRecyle = engineContext.getAdContext().getConfigServer().getSlotConfig(engineContext.getSlotKey(), "noah_extral_switch", 0);
        // Only 2 and 3 put uncached adapters on the removal list; the default 0 does not.
        boolean allowNextRequest = silentRecyle == 3 || silentRecyle == 2;
        for (AdnAdapter adnAdapter : entries.keySet()) {
            CacheEntry cacheEntry = entries.get(adnAdapter);
            // Adapters whose entry carries cacheTag "1" count as recycled; the rest join the
            // removal list only when allowNextRequest holds.
            if (cacheEntry != null && cacheEntry.isCached()) {
                adnAdapters.add(adnAdapter);
            }
            if (!adnAdapters.contains(adnAdapter) && allowNextRequest) {
                altLoseAdapters.add(adnAdapter);
            }
        }
        // Taken before rebuilt adapters are appended, so it counts only the uncached adapters.
        int normalCount = altLoseAdapters.size();
        int cacheCount = altLoseEntries.size();

        for (CacheEntry restRecycle : altLoseEntries) {
            // A new generator per entry; when the factory returns null, that entry adds nothing to
            // the removal list.
            AdAdapterGenerator adapterGenerator = AdAdapterFactory.createAdAdapterGenerator(adnInfo, engineContext);
            if (adapterGenerator != null) {
                try {
                    adapterGenerator.generateAdAdapterByCacheShell(restRecycle);
                } catch (Exception e) {
                    e.printStackTrace();
                    NHLogger.sendException(e);
                }
                altLoseAdapters.addAll(adapterGenerator.getAdAdapters());
            }
        }
        RunLog.i("Noah-Cache", "run service: " + adnInfo.getAdnKey() + " " + adnInfo.getPlacementId() + " rerank cache remove " + cacheCount + " ads and need recyle " + entries.size() + " so rerank recyle " + adnAdapters.size() + " ads and exl recyle " + normalCount + " ads and exl total size = " + altLoseAdapters.size());
        //从容器中移除广告
        CacheAdRemover.getInstance().removeAdapters(altLoseAdapters);
        // Reports the map size, the tagged count and the uncached count.
        WaStats.statRerankRecycle(engineContext, adnInfo, entries.size(), adnAdapters.size(), normalCount);
    }

    @Override
    public Map<String, String> getRecycleParams(AdnAdapter adnAdapter) {
        return FetchAdHelper.buildCacheParams(5, -1L, -1);
    }
}
