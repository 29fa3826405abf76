// Stand-in for the closed Noah ad SDK (internal class): formatted run log.
package com.elravo.logger.util;

import android.util.Log;

public class RunLog {
    private static String f(String fmt, Object... args) {
        return args == null || args.length == 0 ? fmt : String.format(fmt, args);
    }

    public static void d(String tag, String fmt, Object... args) { Log.d(tag, f(fmt, args)); }
    public static void e(String tag, String fmt, Object... args) { Log.e(tag, f(fmt, args)); }
    public static void i(String tag, String fmt, Object... args) { Log.i(tag, f(fmt, args)); }
    public static void w(String tag, String fmt, Object... args) { Log.w(tag, f(fmt, args)); }
}
