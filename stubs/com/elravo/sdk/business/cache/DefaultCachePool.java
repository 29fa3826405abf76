// Stand-in for the closed Noah ad SDK (internal class): an in-memory CachePool.
package com.elravo.sdk.business.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DefaultCachePool implements CachePool {
    private final List<CacheEntry> entries = new ArrayList<>();
    private final List<Integer> types = new ArrayList<>();

    @Override
    public synchronized CacheEntry getEntry(String adId) {
        for (CacheEntry e : entries) if (adId != null && adId.equals(e.getAdId())) return e;
        return null;
    }

    @Override
    public List<CacheEntry> getEntries(String slotKey) { return getBySlot(slotKey); }

    @Override
    public boolean hasEntry(String slotKey, int type) { return countEntries(slotKey, type) > 0; }

    @Override
    public void putEntry(CacheEntry entry) { put(entry, entry.getSourceType()); }

    private synchronized void put(CacheEntry entry, int type) {
        entries.add(entry);
        types.add(type);
    }

    @Override
    public synchronized List getBySlot(String slotId) {
        List<CacheEntry> out = new ArrayList<>();
        for (CacheEntry e : entries) if (slotId != null && slotId.equals(e.getSlotKey())) out.add(e);
        return out;
    }

    @Override
    public synchronized List getByType(int type) {
        List<CacheEntry> out = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) if (types.get(i) == type) out.add(entries.get(i));
        return out;
    }

    @Override
    public synchronized List getBySlotAndType(String slotId, int type) {
        List<CacheEntry> out = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            if (types.get(i) == type && slotId != null && slotId.equals(entries.get(i).getSlotKey())) out.add(entries.get(i));
        }
        return out;
    }

    /** Drops expired entries and those priced under their floor; the rest are returned. */
    @Override
    public synchronized List<CacheEntry> filterValid(List<CacheEntry> list) {
        List<CacheEntry> out = new ArrayList<>();
        if (list == null) return out;
        for (CacheEntry e : list) {
            if (e == null) continue;
            if (e.isExpired() || !e.isAboveFloor()) remove(e); else out.add(e);
        }
        return out;
    }

    private void remove(CacheEntry e) {
        int i = entries.indexOf(e);
        if (i >= 0) {
            entries.remove(i);
            types.remove(i);
        }
    }

    /** The best entries of the slot, by priority then price, at most limit of them. */
    @Override
    public List<CacheEntry> selectEntries(String slotKey, List<CacheEntry> list, int limit) {
        List<CacheEntry> out = new ArrayList<>();
        if (list != null) for (CacheEntry e : list) if (slotKey == null || slotKey.equals(e.getSlotKey())) out.add(e);
        Collections.sort(out, new Comparator<CacheEntry>() {
            @Override
            public int compare(CacheEntry a, CacheEntry b) {
                if (a.getPriority() != b.getPriority()) return b.getPriority() - a.getPriority();
                return Double.compare(b.getPrice(), a.getPrice());
            }
        });
        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    @Override
    public int countEntries(String slotKey, int type) { return getBySlotAndType(slotKey, type).size(); }

    @Override
    public synchronized boolean removeSlot(String slotId) {
        boolean removed = false;
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (slotId != null && slotId.equals(entries.get(i).getSlotKey())) {
                entries.remove(i);
                types.remove(i);
                removed = true;
            }
        }
        return removed;
    }
}
