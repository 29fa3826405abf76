// Stand-in for the closed Noah ad SDK (internal class): network state of the SDK's application.
package com.elravo.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elravo.sdk.business.engine.SdkContext2;

public class NetworkUtil {
    private static NetworkInfo info() {
        Context c = SdkContext2.getContext();
        if (c == null) return null;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo i = info();
        return i != null && i.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo i = info();
        return i != null && i.isConnected() && i.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
