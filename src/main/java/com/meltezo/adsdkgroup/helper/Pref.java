package com.meltezo.adsdkgroup.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltezo.adsdkgroup.AdSDK;

/**
 * The SDK's own preferences, kept apart from the app's.
 */
public class Pref {
    private static SharedPreferences sp() {
        return AdSDK.instance().getApplication().getSharedPreferences("ad_sdk_pref", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static SharedPreferences.Editor edit() {
        return sp().edit();
    }
}
