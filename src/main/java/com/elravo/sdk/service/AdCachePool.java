/*
 * Keeps loaded ads in memory, grouped by slot key, so that a later request can reuse one instead
 * of loading again. Each slot's list stays sorted by priority, then price, both descending, and
 * popping always takes the head. Entries that are invalid or expired are pruned before reads and
 * inserts. When a slot grows past its configured "cach_num" limit, the entry with the earliest
 * expiry point is evicted. Before more preloading is allowed, a full slot must give up at least
 * one entry that is close to expiring. Every removal is reported through WaStats with a code for
 * the path that caused it.
 */
package com.elravo.sdk.service;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.AdapterCacheStore;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.stats.wa.WaStats;
import com.elravo.sdk.util.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

/**
 * 广告缓存池，用于缓存已经加载的广告，供下次调用时使用
 *
 */
public class AdCachePool implements AdapterCacheStore {

    private final String TAG = getClass().getSimpleName();

    /**
     * Used only to read per-slot server config values and to pass to the removal stats.
     */
    private SdkContext2 engine;

    public AdCachePool(SdkContext2 engine) {
        this.engine = engine;
    }

    /**
     * 保存每个广告位的广告缓存队列
     * key = 广告位id
     * value = 该广告位对应的广告缓存队列
     */
    private Map<String, ArrayList<AdnAdapter>> adPools = new ConcurrentHashMap<String, ArrayList<AdnAdapter>>();

    /**
     * 先移除过期广告，再取出并移除一个缓存中对应slotKey的广告
     *
     * @param slotKey 广告位id
     * @return 没有可用缓存则返回null，否则返回取出的AdnAdapter对象
     */
    @Override
    public synchronized AdnAdapter getAdapterById(String slotKey) {
        // Pruning first means the popped head is never an ad that is already invalid or expired.
        removeExpired(slotKey);

        // 取出并移除一个广告
        return popAd(slotKey);
    }

    @Override
    public synchronized void addAdapter(AdnAdapter adnAdapter) {
        //需要入缓存池的slot是按照广告位
        String slotKey = adnAdapter.getAdInfo().getSlotKey();
        // The limit is read on every insert, with a default of 1, so a config change applies to
        // the next add. A value of 0 or less turns caching off for the slot.
        int maxCacheSize = engine.getServerConfig().getInt(slotKey, "cach_num", 1);

        if (maxCacheSize <= 0) {
            DebugLog.debug("Noah-Debug", TAG, "The cache pool is configured to 0, do not allow cache ad, slot = " + slotKey);
            return;
        }

        ArrayList<AdnAdapter> adPoolBySlot = adPools.get(slotKey);

        if (adPoolBySlot == null) {
            adPoolBySlot = new ArrayList<>();
            adPools.put(slotKey, adPoolBySlot);
        } else if (!adPoolBySlot.isEmpty()) {
            // Pruning before the duplicate check and the size check means that expired entries do
            // not count toward the limit.
            removeExpired(slotKey);
        }

        //检测是否已有相同广告适配器，如果没有才添加到缓存
        boolean isRepeated = false;
        for (AdnAdapter adnItem : adPoolBySlot) {
            // Duplicates are found by reference identity, not by equals, so only the very same
            // adapter object is skipped.
            if (adnItem == adnAdapter) {
                isRepeated = true;
                break;
            }
        }
        if (!isRepeated) {
            addToCache(slotKey, adnAdapter);

            // At most one entry is evicted per add. This keeps the size at the limit as long as it
            // was within the limit before. The evicted entry may be the one just added if its
            // expiry comes first.
            if (adPoolBySlot.size() > maxCacheSize) {
                removeOldest(slotKey);
            }
        }
    }

    /**
     * 从广告池删除传入的AdnAdapter对象。
     *
     * @param adnAdapter 要删除的AdnAdapter对象
     * @return true：该广告位存在缓存队列，false：该广告位没有缓存队列
     */
    @Override
    public synchronized boolean removeAdapter(AdnAdapter adnAdapter) {
        String slotKey = adnAdapter.getAdInfo().getSlotKey();
        ArrayList<AdnAdapter> adPoolBySlot = adPools.get(slotKey);

        if (adPoolBySlot == null) {
            return false;
        }
        // Returns true whenever the slot has a list, even if the adapter was not in it.
        adPoolBySlot.remove(adnAdapter);
        return true;
    }

    @Override
    public synchronized boolean containsAdapter(AdnAdapter adnAdapter) {
        return false;
    }

    @Override
    public synchronized JSONArray toJson() {
        return null;
    }

    @Override
    public synchronized int countBySlot(String slotId) {
        return 0;
    }

    @Override
    public synchronized boolean discardAdapter(AdnAdapter adnAdapter) {
        //需要入缓存池的slot是按照广告位
        String slotKey = adnAdapter.getAdInfo().getSlotKey();
        ArrayList<AdnAdapter> adPoolBySlot = adPools.get(slotKey);
        // Reports whether the adapter is currently held in its slot's list. The list is not
        // changed.
        return adPoolBySlot != null && !adPoolBySlot.isEmpty() && adPoolBySlot.contains(adnAdapter);
    }

    /**
     * 获取传入广告id下对应的广告queue
     */
    @Override
    public final synchronized List<AdnAdapter> getAdapters(String slotKey) {
        // Returns the live internal list, or null for an unknown slot. Callers that change it
        // bypass this class's lock.
        return adPools.get(slotKey);
    }

    @Override
    public synchronized boolean hasSlot(String slotId) {
        // After the expired entries are removed, the slot counts as having an ad only if some
        // remaining non-null entry still reports itself valid.
        removeExpired(slotId);

        ArrayList<AdnAdapter> adPool = adPools.get(slotId);

        if (adPool != null && !adPool.isEmpty()) {
            for (AdnAdapter adapter : adPool) {
                if (adapter != null && adapter.isValid()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断广告池是否已满
     *
     * @param slotKey 广告位id
     */
    @Override
    public boolean isSlotEmpty(String slotKey) {
        int maxCacheSize = engine.getServerConfig().getInt(slotKey, "cach_num", 1);
        ArrayList<AdnAdapter> adPool = adPools.get(slotKey);

        // Returns true when the slot's list exists and holds at least "cach_num" entries. An
        // unknown slot gives false. For example, with the default limit of 1, a slot holding one
        // ad returns true.
        return adPool != null && adPool.size() >= maxCacheSize;
    }

    /**
     * 判断是否允许继续预缓存<p/>
     * 允许继续预缓存广告的条件: <br/>
     * 1. 最大缓存数大于0 <br/>
     * 2. 缓存池不存在或未达到最大缓存大小 <br/>
     * 3. 缓存池已满时，移除了即将过期的广告 <br/>
     *
     * @param slotKey 广告位id
     */
    @Override
    public final synchronized boolean isAvailable(String slotKey) {
        int maxCacheSize = engine.getServerConfig().getInt(slotKey, "cach_num", 1);
        // 最大缓存了这么多广告
        if (maxCacheSize <= 0) {
            DebugLog.debug("Noah-Debug", TAG, "The cache pool is configured to 0, do not allow preload, slot = " + slotKey);
            return false;
        }
        boolean allow = false;
        ArrayList<AdnAdapter> poolBySlot = adPools.get(slotKey);
        // 缓存池不存在或没满的情况下直接允许预缓存
        if (poolBySlot == null || poolBySlot.size() < maxCacheSize) {
            DebugLog.debug("Noah-Debug", TAG, "allow continue preload ad : cache pool is not exist or not full, slot = " + slotKey);
            allow = true;
            // 需要判断是否有即将过期的广告
        } else {
            allow = removeNearExpired(slotKey, poolBySlot);
            DebugLog.debug("Noah-Debug", TAG, "continue preload ad is allowed = " + allow + ", slot = " + slotKey);
        }
        return allow;
    }

    /**
     * 弹出该广告位的第一条广告<p/>
     * 该广告位下存在非空队列时移除并返回第一条，否则返回null<p/>
     */
    private AdnAdapter popAd(String slotKey) {
        ArrayList<AdnAdapter> queue = adPools.get(slotKey);

        if (queue != null && !queue.isEmpty()) {
            // Index 0 is the highest ranked entry, because addToCache re-sorts the list on every
            // insert.
            return queue.remove(0);
        }
        DebugLog.debug("Noah-Debug", TAG, "pop ad from cache : not found ad cache or cache is empty, slot = " + slotKey);
        return null;
    }

    /**
     * 添加到队列中并且重排序<p/>
     * 1. 判断对应广告id下是否存在队列<p/>
     * 2. 将新Adapter 加入队列末尾<p/>
     * 3. 重排序: 优先级高的排在前面，优先级相同时eCPM大的排在前面<p/>
     * 时间复杂度为 O(nlogn)
     */
    private void addToCache(String slotKey, AdnAdapter adapter) {
        ArrayList<AdnAdapter> queue = adPools.get(slotKey);

        // addAdapter always creates the list before it calls this method, so this branch is
        // reached only if the map entry is missing.
        if (queue == null) {
            DebugLog.warn("Noah-Debug", TAG, "not found ad cache, cache ad failed, slot = " + slotKey);
            return;
        }
        queue.add(adapter);
        Collections.sort(queue, new Comparator<AdnAdapter>() {
            @Override
            public int compare(AdnAdapter aAdapter, AdnAdapter bAdapter) {
                // 以A-B得到的排序为升序, 因为需要降序排列广告，所以以B-A得到排序
                if (aAdapter.getAdInfo().getPriority() == bAdapter.getAdInfo().getPriority()) {
                    // With equal priority, price decides in descending order. For prices 2.5 and
                    // 4.0, the call Double.compare(4.0, 2.5) returns 1, so the 4.0 ad sorts first.
                    return Double.compare(bAdapter.getAdInfo().getPrice(), aAdapter.getAdInfo().getPrice());
                }
                // With different priorities, the larger one sorts first. For a = 1 and b = 3, the
                // method returns 1 and b goes ahead.
                if (aAdapter.getAdInfo().getPriority() < bAdapter.getAdInfo().getPriority()) {
                    return 1;
                }
                return -1;
            }
        });
    }

    /**
     * 移除缓存中无效或即将过期的广告<p/>
     * 1. 按照剩余有效期来移除<p/>
     * 2. 移除之后上报Wa数据<p/>
     *
     * @param slotKey     广告位信息
     * @param poolBySlot  该广告位的缓存队列
     * @return 是否有即将过期的广告被移除，有被移除的则返回true
     */
    private boolean removeNearExpired(String slotKey, ArrayList<AdnAdapter> poolBySlot) {
        Iterator<AdnAdapter> iterator = poolBySlot.iterator();
        int preloadNearExpireTime = engine.getServerConfig().getInt(slotKey, "preload_near_expire_time", 15); //默认15分钟
        // Converts minutes to milliseconds; the default of 15 becomes 900000. A negative
        // configured value gives a negative product, which is clamped to zero below.
        preloadNearExpireTime = preloadNearExpireTime * 60 * 1000;
        if (preloadNearExpireTime < 0) {
            preloadNearExpireTime = 0;
        }

        boolean hasNearExpired = false;

        while (iterator.hasNext()) {
            AdnAdapter adapter = iterator.next();
            long timeInPool = System.currentTimeMillis() - adapter.getAdInfo().getLoadTime();
            long adExpireTime = adapter.getExpireDuration();
            // For example, an ad with a 3600000 ms lifetime that was loaded 3000000 ms ago has
            // 600000 ms left. That is under the 900000 ms window, so it is removed. Invalid ads
            // are removed no matter how much time they have left.
            if (!adapter.isValid() || (adExpireTime - timeInPool) < preloadNearExpireTime) {
                DebugLog.debug("Noah-Debug", TAG, "remove near preload expire ad cache, slot = " + slotKey + ", adn name = " + adapter.getAdnInfo().getAdnName());
                iterator.remove();

                // Code 2 marks removal on the near-expiry path, code 1 marks removal in
                // removeExpired, and code 0 marks eviction in removeOldest.
                WaStats.reportCacheRemoval(engine, adapter, 2);
                hasNearExpired = true;
            }
        }

        return hasNearExpired;
    }

    /**
     * 移除 对应广告位的过期广告<p/>
     * 1. 取出对应广告位的广告缓存<p/>
     * 2. 遍历队列,判断是否无效或过期,是则移除<p/>
     * <p/>
     * 最坏时间复杂度为 O(n)
     */
    private void removeExpired(String slotKey) {
        ArrayList<AdnAdapter> queue = adPools.get(slotKey);

        if (queue == null || queue.isEmpty()) {
            DebugLog.debug("Noah-Debug", TAG, "remove expire ad : not found ad cache or cache is empty, slot = " + slotKey);
            return;
        }

        Iterator<AdnAdapter> iterator = queue.iterator();
        while (iterator.hasNext()) {
            AdnAdapter adapter = iterator.next();
            // Uses the adapter's own isExpired check, not the time arithmetic that
            // removeNearExpired uses.
            if (!adapter.isValid() || adapter.isExpired()) {
                iterator.remove();
                WaStats.reportCacheRemoval(engine, adapter, 1);
            }
        }
    }

    /**
     * 移除最旧的广告 ，这里最旧的定义是广告过期时间点最早的<p/>
     * 1. 遍历队列，找到最旧的广告<p/>
     *
     * @param slotKey 广告id
     */
    private void removeOldest(String slotKey) {
        ArrayList<AdnAdapter> queue = adPools.get(slotKey);

        if (queue == null || queue.isEmpty()) {
            DebugLog.warn("Noah-Debug", TAG, "remove oldest ad cache : not found ad cache or cache is empty, slot = " + slotKey);
            return;
        }

        // 最早的过期时间点
        AdnAdapter oldestAdapter = queue.get(0); // 默认第一个广告是最旧的
        // The expiry point is the load time plus the lifetime. For instance, 1000 + 600000 =
        // 601000.
        long expireTime = oldestAdapter.getAdInfo().getLoadTime() + oldestAdapter.getExpireDuration(); // 过期时间点 = 广告加载时间 + 广告有效时长

        for (int i = 1; i < queue.size(); i++) {
            final AdnAdapter adapter = queue.get(i);
            long adExpireTime = adapter.getAdInfo().getLoadTime() + adapter.getExpireDuration();

            // Strict comparison, so when two entries tie, the one nearer the head is kept as the
            // choice. For example, 500 + 300000 = 300500 is lower than 601000, so the second ad
            // would be evicted.
            if (expireTime > adExpireTime) {
                oldestAdapter = adapter;
                expireTime = adExpireTime;
            }
        }

        if (queue.remove(oldestAdapter)) {
            WaStats.reportCacheRemoval(engine, oldestAdapter, 0);
        }
    }
}
