package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Android_CN_OAID library (not served), which asks the phone maker's identifier
 * service for the OAID. No such service runs here, so every request ends, on the main thread, in
 * onOAIDGetError, as the library answers on a device it does not support.
 */
public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(() ->
                getter.onOAIDGetError(new Exception("OAID is not supported on this device")));
    }
}
