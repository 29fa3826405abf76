// Stand-in for the closed Noah ad SDK (internal class): times one ad request from start to end.
package com.elravo.logger.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdProcessRecord {
    private static final Map<String, AdProcessRecord> RECORDS = new ConcurrentHashMap<>();
    private final String id;
    private long startMs;

    private AdProcessRecord(String id) { this.id = id; }

    public static AdProcessRecord getProcess(String id) {
        String key = String.valueOf(id);
        AdProcessRecord r = RECORDS.get(key);
        if (r == null) RECORDS.put(key, r = new AdProcessRecord(key));
        return r;
    }

    public void start() { startMs = SystemClock.uptimeMillis(); }

    public void end() {
        RECORDS.remove(id);
        Log.d("Noah-Process", id + " took " + (SystemClock.uptimeMillis() - startMs) + " ms");
    }
}
