/*
 * Declares a store of ad network adapters grouped by slot id, with add, remove and discard
 * operations, membership, count and emptiness checks per slot, per-slot lookup and a JSON dump.
 */
package com.elravo.sdk.business.cache;

import java.util.List;

import org.json.JSONArray;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

public interface AdapterCacheStore {
    void addAdapter(AdnAdapter adapter);

    boolean removeAdapter(AdnAdapter adapter);

    int countBySlot(String slotId);

    boolean isAvailable(String slotId);

    boolean containsAdapter(AdnAdapter adapter);

    boolean hasSlot(String slotId);

    boolean discardAdapter(AdnAdapter adapter);

    boolean isSlotEmpty(String slotId);

    List<AdnAdapter> getAdapters(String slotId);

    AdnAdapter getAdapterById(String slotId);

    JSONArray toJson();
}
