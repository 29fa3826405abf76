// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): log.
package com.elravo.adn.huichuan.utils.log;

import android.util.Log;

public class HcLog {
    public static void error(String tag, String msg) { Log.e(tag, msg); }

    public static void info(String tag, String msg) { Log.i(tag, msg); }
}
