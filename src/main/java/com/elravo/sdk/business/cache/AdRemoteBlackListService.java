/*
 * Keeps a per-key list of blocked network ids from remote config and uses it to drop adapters.
 * update replaces the whole list for a slot with the string ids from adn_black_list, while
 * isBlocked and filterBlocked look up each adapter by its adn key and id.
 */
package com.elravo.sdk.business.cache;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.util.StringUtil2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdRemoteBlackListService {

    private static final String TAG = "AdRemoteBlackListService";

    private final Map<String, List<String>> blackListMap = new ConcurrentHashMap<>();

    public void update(String slotKey, JSONObject config) {
        // A fresh list is stored on every call, so a null config or a missing array clears any
        // earlier blocks for the slot.
        List<String> blackList = new ArrayList<>();
        if (config != null) {
            JSONArray adnBlacks = config.optJSONArray("adn_black_list");
            if (adnBlacks != null) {
                for (int i = 0; i < adnBlacks.length(); i++) {
                    String adnId = adnBlacks.optString(i);
                    if (StringUtil2.isNotEmpty(adnId)) {
                        blackList.add(adnId);
                    }
                }
            }
        }
        putBlackList(slotKey, blackList);
    }

    private void putBlackList(String slotKey, List<String> blackList) {
        blackListMap.put(slotKey, blackList);
    }

    public boolean isBlocked(AdnAdapter adnAdapter) {
        // The lookup key is the adapter's adn key, and the id is compared as a string, so a list
        // entry written as 5 or as "5" both match adn id 5.
        return contains(adnAdapter.getAdnInfo().getAdnKey(), String.valueOf(adnAdapter.getAdnInfo().getAdnId()));
    }

    /**
     * Removes blocked adapters from the given list in place through its iterator and returns them,
     * so the caller's list must support removal.
     */
    public List<AdnAdapter> filterBlocked(List<AdnAdapter> adnList) {
        List<AdnAdapter> blockedList = new ArrayList<>();
        Iterator<AdnAdapter> adnAdapterIt = adnList.iterator();
        while (adnAdapterIt.hasNext()) {
            AdnAdapter adnAdapter = adnAdapterIt.next();
            if (isBlocked(adnAdapter)) {
                adnAdapterIt.remove();
                blockedList.add(adnAdapter);
            }
        }
        return blockedList;
    }

    private boolean contains(String slotKey, String adnId) {
        List<String> blackList = blackListMap.get(slotKey);
        if (blackList != null && !blackList.isEmpty()) {
            return blackList.contains(adnId);
        }
        return false;
    }
}
