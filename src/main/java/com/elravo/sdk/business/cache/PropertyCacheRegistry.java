/*
 * Keeps a process-wide, insertion-ordered table of CacheRecord objects keyed by the hashCode of an
 * ad data object, capped at 300 entries by dropping the oldest. It also defines the extras keys
 * CacheEntry reads origin, sub-origin and time from, and joins a network key and placement id into
 * a cache key.
 */
package com.elravo.sdk.business.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.elravo.sdk.business.config.server.AdnInfo;

public class PropertyCacheRegistry {
    public static final String ID_KEY = "property_id";
    public static final String TIME_KEY = "property_time";
    public static final String FROM_KEY = "fr";
    public static final String SUB_FROM_KEY = "property_sub_from";
    private static final int MAX_SIZE = 300;

    private static final Map<Integer, CacheRecord> records = new LinkedHashMap<>();

    public static String buildCacheKey(AdnInfo adn) {
        return adn.getAdnKey() + "-" + adn.getPlacementId();
    }

    public static CacheRecord getRecord(Object data) {
        // Objects with equal hashCode share one record, so they see the same timestamp and flag.
        return data == null ? null : records.get(data.hashCode());
    }

    public static synchronized CacheRecord getOrCreateRecord(Object data, int from, long time, int subFrom) {
        if (data == null) {
            return null;
        }
        int key = data.hashCode();
        // An existing record is returned unchanged; from, time and subFrom only take effect on the
        // first call for a given hash.
        if (records.get(key) == null) {
            long expireTime;
            // A zero or negative time stores the current clock in the record instead.
            if (time <= 0) {
                expireTime = System.currentTimeMillis();
            } else {
                expireTime = time;
            }
            records.put(key, new CacheRecord(expireTime, from, subFrom));
        }
        CacheRecord result = records.get(key);

        // drop the oldest records once the limit is exceeded
        Iterator<Integer> iterator = records.keySet().iterator();
        // Iteration follows insertion order, so the earliest keys go first; at 301 records one
        // pass removes the first-inserted key.
        while (records.size() > MAX_SIZE) {
            iterator.next();
            iterator.remove();
        }
        return result;
    }

    public static class CacheRecord {
        /**
         * 单位毫秒
         */
        public long timestamp;
        public int from;
        public boolean flagged;
        public int subFrom;

        public CacheRecord(long timestamp, int from, int subFrom) {
            super();
            this.timestamp = timestamp;
            this.from = from;
            this.subFrom = subFrom;
        }
    }
}
