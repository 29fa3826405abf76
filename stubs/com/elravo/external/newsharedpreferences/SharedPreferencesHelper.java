// Stand-in for the closed Noah ad SDK (internal class): named private preferences; a = getSharedPreferences.
package com.elravo.external.newsharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences a(Context context, String name) { return getSharedPreferences(context, name); }
}
