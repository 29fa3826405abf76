/*
 * Stores one sid string per slot in a named shared-preferences file: saveSid takes it from the
 * request's data map under "key_sid" and writes it under a fixed prefix plus the engine context's
 * slot key, and getSavedSid reads that same key back, giving an empty string when nothing was
 * saved.
 */
package com.elravo.sdk.business.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.external.newsharedpreferences.SharedPreferencesHelper;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.common.net.request.Request2;

public class AcsSidStore {

    private static final String SERVICE_NAME = "noah_sdk_acs_service";
    private static final String SLOT_KEY_PREFIX = "noah_sdk_acs_slot_";

    public static String getSavedSid(EngineContext engineContext) {
        Context context = engineContext.getAdContext().getAppContext();
        String key = engineContext.getSlotKey();

        SharedPreferences preferences = SharedPreferencesHelper.getSharedPreferences(context, SERVICE_NAME);
        return preferences.getString(SLOT_KEY_PREFIX + key, "");
    }

    public static void saveSid(EngineContext engineContext, Request2 request2) {
        Context context = engineContext.getAdContext().getAppContext();
        String key = engineContext.getSlotKey();

        SharedPreferences.Editor editor = SharedPreferencesHelper.getSharedPreferences(context, SERVICE_NAME).edit();

        String sid = extractSid(request2);

        editor.putString(SLOT_KEY_PREFIX + key, sid);
        // apply() writes to disk in the background, but reads through the same preferences see the
        // new value at once.
        editor.apply();

    }

    private static String extractSid(Request2 request2) {
        // A missing, null or non-String value leaves this empty default, so saveSid then
        // overwrites any earlier sid for the slot with an empty string.
        String sid = "";
        Object sidObj = request2.getRequestData().get("key_sid");
        if (sidObj instanceof String) {
            sid = (String) sidObj;
        }
        return sid;
    }

}
