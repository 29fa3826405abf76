// Stand-in for the closed Noah ad SDK (internal class): an ad's extra string fields.
package com.elravo.sdk.common.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdModel {
    private final Map<String, String> extras = new ConcurrentHashMap<>();

    public String getExtra(String key) { return extras.get(key); }

    public void putExtra(String key, String value) {
        if (value == null) extras.remove(key); else extras.put(key, value);
    }

    public Map<String, String> getExtras() { return extras; }
}
