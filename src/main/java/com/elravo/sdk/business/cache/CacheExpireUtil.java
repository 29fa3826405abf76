/*
 * Looks up a per-network cache lifetime in milliseconds for a slot, and only for type 13: it reads
 * the slot's "cache_live_expire_time" JSON and takes the value under the network id, returning -1
 * for an empty slot key, another type, a missing or malformed config, or a non-positive value.
 */
package com.elravo.sdk.business.cache;

import android.text.TextUtils;

import com.elravo.sdk.service.RemoteSdkEngine;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheExpireUtil {
    public static long getExpireMillis(String slotKey, int adnId, int type) {
        if (TextUtils.isEmpty(slotKey)) {
            return -1;
        }
        if (type == 13) {
            String timeJson = RemoteSdkEngine.getInstance().getConfigServer().getSlotConfig(slotKey, "cache_live_expire_time", (String) null);
            if (!TextUtils.isEmpty(timeJson)) {
                try {
                    JSONObject object = new JSONObject(timeJson);
                    long expireSeconds = object.optLong(String.valueOf(adnId), -1);
                    if (expireSeconds > 0) {
                        // Example: a config of {"7":30} with adnId 7 returns 30,000.
                        return expireSeconds * 1000;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }
}
