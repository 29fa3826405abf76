// Stand-in for the closed Noah ad SDK (internal class): records how long each CtType phase takes.
package com.elravo.apm;

import android.os.SystemClock;

import com.elravo.apm.model.CtType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CtMonitor {
    private final Map<String, Long> starts = new ConcurrentHashMap<>();
    private final Map<String, Long> costs = new ConcurrentHashMap<>();

    public void start(CtType type) { starts.put(type.type, SystemClock.uptimeMillis()); }

    public void end(String type) {
        Long s = starts.remove(type);
        if (s != null) costs.put(type, SystemClock.uptimeMillis() - s);
    }
}
