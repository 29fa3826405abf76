// Stand-in for the closed Noah ad SDK (internal class): exception reporting, here to logcat.
package com.elravo.logger;

import android.util.Log;

public class NHLogger {
    public static void sendException(Throwable t) { Log.e("Noah-Exception", String.valueOf(t), t); }
}
