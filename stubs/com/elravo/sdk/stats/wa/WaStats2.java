// Stand-in for the closed Noah ad SDK (internal class): a stats channel: collects events and flushes them to the log (a = flush).
package com.elravo.sdk.stats.wa;

import android.util.Log;

import com.elravo.sdk.business.engine.SdkContext2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WaStats2 {
    protected final SdkContext2 context;
    protected final Map<String, String> params;
    private final List<String> events = new ArrayList<>();
    private boolean started;

    public WaStats2(SdkContext2 context, Map<String, String> params) {
        this.context = context;
        this.params = params;
    }

    public void start() { started = true; }

    public synchronized void add(String event) { if (started) events.add(event); }

    public synchronized void a() {
        for (String e : events) Log.d("Noah-Wa", getClass().getSimpleName() + " " + params + " " + e);
        events.clear();
    }
}
