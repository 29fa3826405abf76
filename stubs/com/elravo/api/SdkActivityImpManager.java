// Stand-in for the closed Noah ad SDK (API class): hands objects to SDK activities by key.
package com.elravo.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SdkActivityImpManager {
    private static final Map<String, Object> IMPS = new ConcurrentHashMap<>();

    public static void register(String key, Object imp) { IMPS.put(key, imp); }

    public static Object remove(String key) { return key == null ? null : IMPS.remove(key); }
}
