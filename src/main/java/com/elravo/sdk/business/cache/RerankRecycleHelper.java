/*
 * Picks, after a rerank, which non-winning adapters are handed back to their network controllers,
 * then may start placement preloads. When the request uses rerank cache mediation and slot config
 * rerank_recyle_open is 1, each cache-on-demand adapter priced at or above its floor and absent
 * from the winners is recycled, subject to a price-gap check against the last winner. Only
 * adapters whose recycle params then hold cacheTag "1" are returned. Unless the request is
 * cache-only, a second slot setting picks which placement ids FetchAdHelper preloads.
 */
package com.elravo.sdk.business.cache;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.StringUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.elravo.sdk.business.adn.AdnController;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.fetchad.FetchAdHelper;

public class RerankRecycleHelper {

    /**
     * Priority and price are read from the last element of winList, so the reference winner must
     * be last; adnAdapterList is the whole candidate list.
     */
    public static List<AdnAdapter> recycleRerank(EngineContext engineContext, List<AdnAdapter> winList, List<AdnAdapter> adnAdapterList) {
        List<AdnAdapter> rerankAdapters = new ArrayList<>();
        // This early return also skips the preload step below.
        if (!engineContext.getRequestInfo().useRerankCacheMediation) return rerankAdapters;
        int silentRecyle = engineContext.getAdContext().getConfigServer().getSlotConfig(engineContext.getSlotKey(), "rerank_recyle_open", 1);
        if (silentRecyle == 1) {
            Map<AdnAdapter, String> recycles = new HashMap<>();
            // Both are -1 for a null or empty winList, and a winPrice of -1 turns off the
            // price-gap check.
            double winPriority = getWinPriority(winList);
            double winPrice = getWinPrice(winList);
            for (AdnAdapter adnAdapter : adnAdapterList) {
                AdnController adnController;
                if (adnAdapter.getAdnInfo().isCacheOnDemand() && adnAdapter.getAdnProduct().getPrice() >= adnAdapter.getAdnProduct().getFloorPrice()) {
                    if (winList.contains(adnAdapter)) {
                        continue;
                    }
                    //控制是否直接回收
                    double remoteRate = getRecycleRate(engineContext, adnAdapter.getAdnInfo());
                    boolean allowRecyle = true;
                    // A rate of zero or less, as from a bidding network with rerank_pd_recyle on
                    // or a missing config, lets the adapter recycle without the gap check.
                    if (remoteRate > 0) {
                        if (adnAdapter.getAdnProduct().getPriority() == winPriority && winPrice > 0) {
                            double curPrice = adnAdapter.getAdnProduct().getPrice();
                            // Relative gap to the winner: winPrice 10 and curPrice 8 give 0.2,
                            // recycled only if the configured rate is at least 0.2; adapters at a
                            // different priority than the winner skip this check.
                            double rate = (winPrice - curPrice) / winPrice;
                            allowRecyle = (rate <= remoteRate);
                            RunLog.i("Noah-Cache", engineContext.getSlotKey() + " winPriority = " + winPriority + " winPrice = " + winPrice + " price = " + curPrice + " rate = " + rate + " remoteRate = "+ remoteRate + " allowRecyle = " + allowRecyle);
                        }
                    }
                    if (allowRecyle) {
                        adnController = adnAdapter.getAdnProduct().getAdnController();
                        if (adnController != null) {
                            Map<String, String> recycleParams;
                            // Type code 4 with the product's property time and its sub-from, or -1
                            // when it has none.
                            recycleParams = FetchAdHelper.buildCacheParams(4, adnAdapter.getAdnProduct().getPropertyTime(), adnAdapter.getAdnProduct().hasCacheSubFrom() ? adnAdapter.getAdnProduct().getCacheSubFrom() : -1);
                            adnController.recycleRerankAd(adnAdapter, recycleParams);
                            // cacheTag is read after recycleRerankAd; a missing tag becomes the
                            // string "null", which never matches "1" below.
                            recycles.put(adnAdapter, String.valueOf(recycleParams.get("cacheTag")));
                        }
                    }
                }
            }
            // HashMap order is not defined, so the returned list need not follow the input order.
            for (AdnAdapter adnAdapter : recycles.keySet()) {
                if ("1".equals(recycles.get(adnAdapter))) {
                    rerankAdapters.add(adnAdapter);
                }
            }
        }

        // Runs even when rerank_recyle_open is off, as long as the request is not cache-only.
        if (!engineContext.getRequestInfo().onlyRequestCache) {
            List<String> placementIds = null;
            FetchAdHelper fetchAdHelper = new FetchAdHelper(engineContext, null, 1);
            int reqAds = engineContext.getAdContext().getConfigServer().getSlotConfig(engineContext.getSlotKey(), "rerank_progress_end_stg", 0);
            // 1 preloads all candidates, 2 the winners, 3 candidates not among winners; the
            // default 0 or any other value leaves placementIds null, passed on as is.
            switch (reqAds) {
                case 1: {
                    placementIds = collectAdIds(adnAdapterList);
                    break;
                }
                case 2: {
                    placementIds = collectAdIds(winList);
                    break;
                }
                case 3: {
                    List<String> placementAdnList = collectAdIds(adnAdapterList);
                    List<String> placementWinList = collectAdIds(winList);
                    placementIds = new ArrayList<>();
                    // Example: candidates A, B, A and winners B give [A].
                    for (String tempPlmentId : placementAdnList) {
                        if (!placementIds.contains(tempPlmentId) && !placementWinList.contains(tempPlmentId)) {
                            placementIds.add(tempPlmentId);
                        }
                    }
                    break;
                }
            }
            fetchAdHelper.preloadPlacements(placementIds);
        }
        return rerankAdapters;
    }

    /**
     * Compared with == against each candidate's priority, so only an exact match triggers the gap
     * check.
     */
    private static double getWinPriority(List<AdnAdapter> winList) {
        if (winList == null || winList.isEmpty()) return -1;
        AdnAdapter adnAdapter = winList.get(winList.size() - 1);
        return adnAdapter.getAdnProduct().getPriority();
    }

    private static double getWinPrice(List<AdnAdapter> winList) {
        if (winList == null || winList.isEmpty()) return -1;
        AdnAdapter adnAdapter = winList.get(winList.size() - 1);
        return adnAdapter.getAdnProduct().getPrice();
    }

    /**
     * Takes the rate from the rerank_recyle_stg JSON by network id, so {"5":0.3} gives 0.3 for
     * network 5; gives -1 for bidding networks when rerank_pd_recyle is 1 (the default), for an
     * empty or malformed config, or for a missing id.
     */
    private static double getRecycleRate(EngineContext engineContext, AdnInfo adnInfo) {
        int pdRecyle = engineContext.getAdContext().getConfigServer().getSlotConfig(engineContext.getSlotKey(), "rerank_pd_recyle", 1);
        if (pdRecyle == 1 && adnInfo.isBiddingAny()) {
            return -1.0d;
        }
        String pdControl = engineContext.getAdContext().getConfigServer().getSlotConfig(engineContext.getSlotKey(), "rerank_recyle_stg", "");
        if (StringUtil2.isNotEmpty(pdControl)) {
            try {
                JSONObject jsonObject = new JSONObject(pdControl);
                String id = String.valueOf(adnInfo.getAdnId());
                return jsonObject.optDouble(id, -1.0d);
            } catch (JSONException e) {
                e.printStackTrace();
                return -1.0d;
            }
        }
        return -1.0d;
    }

    /**
     * Order-preserving, duplicate-free placement ids; null or empty input gives an empty list.
     */
    private static List<String> collectAdIds(List<AdnAdapter> adnAdapterList) {
        List<String> placementIdList = new ArrayList<>();
        if (adnAdapterList != null && !adnAdapterList.isEmpty()) {
            for (AdnAdapter adnAdapter : adnAdapterList) {
                String placementId = adnAdapter.getAdnInfo().getPlacementId();
                if (!placementIdList.contains(placementId)) {
                    placementIdList.add(placementId);
                }
            }
        }
        return placementIdList;
    }
}
