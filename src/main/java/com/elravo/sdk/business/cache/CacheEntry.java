/*
 * Wraps one cached ad object of type T with its slot key, ad id, price, floor threshold, priority,
 * source type and timestamps, built through the nested Builder. When extras are given, the
 * constructor reads origin, sub-origin and time from them, fetches or creates the shared
 * PropertyCacheRegistry record for the data object, and derives the expire time, from value and
 * flagged state from that record. markCached and isCached share state through a "cacheTag" entry
 * in the same extras map.
 */
package com.elravo.sdk.business.cache;

import com.elravo.sdk.util.StringUtil2;

import java.util.Map;

public class CacheEntry<T> {
    private String slotKey;
    private String adId;
    private long expireTime;
    private T data;
    private long createTime;
    private Map<String, String> extras;
    private double price;
    private int priority = 1;
    private int sourceType;

    /**
     * 底价阈值
     */
    private double floorThreshold = -1;

    /**
     * Record shared through the registry by data's hashCode; null when extras or data are null,
     * and then getFrom gives -1 and isFlagged false.
     */
    private PropertyCacheRegistry.CacheRecord meta;

    private CacheEntry(Builder<T> builder) {
        this.adId = builder.adId;
        this.slotKey = builder.slotKey;
        this.data = builder.data;
        this.priority = builder.priority;
        this.sourceType = builder.sourceType;
        this.price = builder.price;
        this.extras = builder.extras;
        this.floorThreshold = builder.floorThreshold;
        this.expireTime = builder.expireTime;
        this.createTime = builder.createTime;

        // Without extras the builder's expire time is kept; with extras it is replaced by
        // createTime plus the record's timestamp, and the builder value is ignored.
        if (extras != null) {
            // Missing or unparsable values fall back to -1, and a time of -1 makes the registry
            // stamp a new record with the current clock.
            int from = StringUtil2.parseInt(extras.get(PropertyCacheRegistry.FROM_KEY), -1);
            int adnCacheSubFrom = StringUtil2.parseInt(extras.get(PropertyCacheRegistry.SUB_FROM_KEY), -1);
            long adnExpireTime = StringUtil2.parseLong(extras.get(PropertyCacheRegistry.TIME_KEY), -1L);
            meta = PropertyCacheRegistry.getOrCreateRecord(data, from, adnExpireTime, adnCacheSubFrom);

            // Example: createTime 1,000 and a record timestamp of 5,000 give expireTime 6,000;
            // with no record the result is createTime minus one.
            long extralTime = meta == null ? -1 : meta.timestamp;
            expireTime = createTime + extralTime;
        }
    }

    public String getSlotKey() {
        return slotKey;
    }

    public String getAdId() {
        return adId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * An entry whose expire time equals the current millisecond already counts as expired.
     */
    public boolean isExpired() {
        return expireTime <= System.currentTimeMillis();
    }

    /**
     * With the default floor of -1, any non-negative price passes.
     */
    public boolean isAboveFloor() {
        return price >= floorThreshold;
    }

    public T getData() {
        return data;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getFrom() {
        return meta == null ? -1 : meta.from;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPriority() {
        return priority;
    }

    public double getPrice() {
        return price;
    }

    /**
     * 获取底价阈值
     */
    public double getFloorThreshold() {
        return floorThreshold;
    }

    /**
     * Writes into the map object the builder received, so the tag is seen by any other holder of
     * that map; without extras nothing is written and isCached stays false.
     */
    public void markCached() {
        if (extras != null) {
            extras.put("cacheTag", "1");
        }
    }

    public boolean isCached() {
        if (extras != null) {
            return "1".equals(extras.get("cacheTag"));
        }
        return false;
    }

    public boolean isFlagged() {
        return meta != null && meta.flagged;
    }

    public static final class Builder<T> {
        private String slotKey;
        private String adId;
        private long expireTime;
        private T data;
        /**
         * Stays -1 unless set, and that value then enters the expire time sum in the constructor.
         */
        private long createTime = -1;
        private int priority = 1;
        private Map<String, String> extras;
        private int sourceType;
        private double price;
        /**
         * 底价阈值
         */
        private double floorThreshold = -1;

        public Builder<T> setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder<T> setSlotKey(String slotKey) {
            this.slotKey = slotKey;
            return this;
        }

        public Builder<T> setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public Builder<T> setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder<T> setAdData(T data) {
            this.data = data;
            return this;
        }

        public Builder<T> setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder<T> setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder<T> setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder<T> setPrice(double price) {
            this.price = price;
            return this;
        }

        public Builder<T> setFloorThreshold(double floorThreshold) {
            this.floorThreshold = floorThreshold;
            return this;
        }

        public CacheEntry<T> build() {
            return new CacheEntry<>(this);
        }
    }
}
