/*
 * Caches, per slot key, the JSON objects listed under interaction_configs.shaking of a slot's raw
 * config, and answers lookups by passing that list with the request info to
 * AdRemoteParamHelper.matchRemoteValue. Every loadFromConfig call replaces the slot's list,
 * storing an empty one when raw is null or the section is absent or empty, so an earlier list is
 * cleared.
 */
package com.elravo.sdk.business.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteShakeCache {
    private static final String SERVICE_NAME = "AdRemoteShakeService";
    private final Map<String, List<JSONObject>> configs = new ConcurrentHashMap<>();

    public void loadFromConfig(String slotKey, JSONObject raw) {
        List<JSONObject> configList = new ArrayList<>();
        if (raw != null) {
            JSONObject interactionConfig = raw.optJSONObject("interaction_configs");
            if (interactionConfig != null) {
                JSONArray shaking = interactionConfig.optJSONArray("shaking");
                if (shaking != null && shaking.length() > 0) {
                    for (int j = 0; j < shaking.length(); j++) {
                        // Non-object elements are skipped rather than stored as null.
                        JSONObject item = shaking.optJSONObject(j);
                        if (item != null) {
                            configList.add(item);
                        }
                    }
                }
            }
        }
        storeConfig(slotKey, configList);
    }

    private void storeConfig(String slotKey, List<JSONObject> lines) {
        if (lines != null) {
            configs.put(slotKey, lines);
        }
    }

    public String resolveConfig(String slotKey, Map<String, String> requestInfo) {
        // A slot never loaded hands null to the matcher.
        return AdRemoteParamHelper.matchRemoteValue(configs.get(slotKey), requestInfo);
    }
}
