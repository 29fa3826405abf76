/*
 * Stores per-slot price discount rules from remote config and resolves a discount value for a
 * request through AdRemoteParamHelper.matchRemoteValue.
 */
package com.elravo.sdk.business.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告调价
 */
public class AdRemotePriceDiscountService {

    private static final String TAG = "AdRemotePriceDiscountService";

    private final Map<String, List<JSONObject>> discountMap = new ConcurrentHashMap<>();

    public void update(String slotKey, JSONObject config) {
        // Each update replaces the slot's rules with the non-null objects of price_discount, so a
        // null config or a missing array leaves an empty list.
        List<JSONObject> discontList = new ArrayList<>();
        if (config != null) {
            JSONArray discountArrays = config.optJSONArray("price_discount");
            if (discountArrays != null && discountArrays.length() > 0) {
                for (int i = 0; i < discountArrays.length(); i++) {
                    JSONObject jsonObject = discountArrays.optJSONObject(i);
                    if (jsonObject != null) {
                        discontList.add(jsonObject);
                    }
                }
            }
        }
        putDiscounts(slotKey, discontList);
    }

    private void putDiscounts(String slotKey, List<JSONObject> discontList) {
        if (discontList != null) {
            discountMap.put(slotKey, discontList);
        }
    }


    public String getDiscountValue(String slotKey, Map<String, String> urlParam) {
        // A slot with no stored rules passes null to matchRemoteValue, which then returns null;
        // otherwise the first matching rule's discount value is returned.
        return AdRemoteParamHelper.matchRemoteValue(discountMap.get(slotKey), urlParam);
    }
}
