/*
 * Declares a per-slot pool of CacheEntry objects with lookup by ad id, slot key and type,
 * counting, per-slot removal, filtering of valid entries and selection of up to a limit, plus four
 * integer type constants.
 */
package com.elravo.sdk.business.cache;

import java.util.List;

public interface CachePool {

    int CACHE_TYPE_1 = 1;
    int CACHE_TYPE_2 = 2;
    int CACHE_TYPE_3 = 3;
    int CACHE_TYPE_4 = 4;

    CacheEntry getEntry(String adId);

    List<CacheEntry> getEntries(String slotKey);

    boolean hasEntry(String slotKey, int type);

    void putEntry(CacheEntry entry);

    List getBySlot(String slotId);

    List getByType(int type);

    List getBySlotAndType(String slotId, int type);

    List<CacheEntry> filterValid(List<CacheEntry> entries);

    List<CacheEntry> selectEntries(String slotKey, List<CacheEntry> entries, int limit);

    int countEntries(String slotKey, int type);

    boolean removeSlot(String slotId);
}
