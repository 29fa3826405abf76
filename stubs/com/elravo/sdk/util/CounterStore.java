// Stand-in for the closed Noah ad SDK (internal class): named counters kept for the process.
package com.elravo.sdk.util;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CounterStore {
    private static final CounterStore INSTANCE = new CounterStore();
    private final Map<String, Long> counts = new ConcurrentHashMap<>();

    public static CounterStore getInstance() { return INSTANCE; }

    public synchronized void increment(String key) { counts.put(key, getCount(key) + 1); }

    public long getCount(String key) {
        Long v = counts.get(key);
        return v == null ? 0 : v;
    }

    /** Drops the counters under prefix whose key does not end with keepSuffix. */
    public synchronized void reset(String prefix, String keepSuffix) {
        for (Iterator<String> it = counts.keySet().iterator(); it.hasNext(); ) {
            String k = it.next();
            if (k.startsWith(prefix) && !k.endsWith(keepSuffix)) it.remove();
        }
    }
}
