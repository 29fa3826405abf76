/*
 * Reports whether an HTTP proxy is configured: from Ice Cream Sandwich on it reads the
 * http.proxyHost and http.proxyPort system properties, and before that it uses the
 * android.net.Proxy host and port.
 */
package com.meltezo.adsdkgroup.utils;

import android.content.Context;
import android.text.TextUtils;

public class NetworkUtils {
    public static boolean isWifiProxy(Context context) {

        boolean prop = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (prop) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port becomes -1, while a port that is not a number throws
            // NumberFormatException to the caller.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = android.net.Proxy.getHost(context);
            proxyPort = android.net.Proxy.getPort(context);
        }
        // True only when the host is non-empty and the port is not -1.
        return !(TextUtils.isEmpty(proxyAddress) || proxyPort == -1);
    }

}
