// Stand-in for the closed Noah ad SDK (internal class): debug logging to logcat.
package com.elravo.sdk.util;

import android.util.Log;

public class DebugLog {
    public static void a(String tag, String msg) { Log.d(tag, msg); }
    public static void a(String tag, String sub, String msg) { Log.d(tag, sub + " " + msg); }
    public static void d(String tag, String sub, String msg) { Log.d(tag, sub + " " + msg); }
    public static void debug(String tag, String sub, String msg) { Log.d(tag, sub + " " + msg); }
    public static void info(String tag, String sub, String msg) { Log.i(tag, sub + " " + msg); }
    public static void warn(String tag, String sub, String msg) { Log.w(tag, sub + " " + msg); }
    public static void log(String tag, String msg) { Log.i(tag, msg); }
    public static void logDebug(String tag, String sub, String msg) { Log.d(tag, sub + " " + msg); }
}
