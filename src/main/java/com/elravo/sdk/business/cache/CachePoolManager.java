/*
 * Hands out one DefaultCachePool per cache id, created on first request and kept in a static map
 * for the life of the process.
 */
package com.elravo.sdk.business.cache;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.elravo.sdk.business.engine.EngineContext;

public class CachePoolManager {
    private static final Map<String, CachePool> POOLS = new ConcurrentHashMap<>();

    public static CachePool getCachePool(EngineContext engineContext) {
        // The cache id is the request's customCachePoolSlotKey when non-empty, otherwise the slot
        // key, so several slots share one pool by naming the same custom key.
        String cacheId = engineContext.getSlotKey();
        if (!TextUtils.isEmpty(engineContext.getRequestInfo().customCachePoolSlotKey)) {
            cacheId = engineContext.getRequestInfo().customCachePoolSlotKey;
        }
        CachePool result = POOLS.get(cacheId);
        if (result == null) {
            result = new DefaultCachePool();
            POOLS.put(cacheId, result);
        }
        return result;
    }
}
