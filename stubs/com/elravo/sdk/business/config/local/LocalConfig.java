// Stand-in for the closed Noah ad SDK (internal class): the SDK's common params, kept in memory and in private preferences.
package com.elravo.sdk.business.config.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.sdk.business.engine.SdkContext2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalConfig {
    private final SdkContext2 sdk;
    private final SharedPreferences prefs;
    private final Map<String, String> memory = new ConcurrentHashMap<>();
    private final Map<String, String> pending = new HashMap<>();

    public LocalConfig(SdkContext2 sdk, Context context, String name) {
        this.sdk = sdk;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getAppId() { return sdk.getSdkConfig() == null ? null : sdk.getSdkConfig().getAppKey(); }

    public String getValue(String key) {
        String v = memory.get(key);
        return v != null ? v : prefs.getString(key, null);
    }

    public String getParam(String key) { return getValue(key); }

    public void setMemoryValue(String key, String value) { if (value == null) memory.remove(key); else memory.put(key, value); }

    public synchronized void setValue(String key, String value) { pending.put(key, value); }

    public synchronized void save() {
        SharedPreferences.Editor e = prefs.edit();
        for (Map.Entry<String, String> p : pending.entrySet()) e.putString(p.getKey(), p.getValue());
        e.apply();
        pending.clear();
    }

    /** Every stored and in-memory value; in-memory values win. */
    public Map<String, String> getValues() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> p : prefs.getAll().entrySet()) all.put(p.getKey(), String.valueOf(p.getValue()));
        all.putAll(memory);
        return all;
    }
}
