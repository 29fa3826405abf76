package com.meltezo.adsdkgroup.helper;

/**
 * The SDK's debug log; silent unless enableDebug is set.
 */
public class Log {
    private static final String TAG = "adSdk";
    public static boolean enableDebug = false;

    public static void d(String msg) {
        if (enableDebug) android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg, Throwable e) {
        if (enableDebug) android.util.Log.d(TAG, String.valueOf(msg), e);
    }

    public static void d(String tag, String msg) {
        if (enableDebug) android.util.Log.d(TAG, tag + " " + msg);
    }
}
