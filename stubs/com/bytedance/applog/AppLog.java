package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for ByteDance AppLog (closed analytics SDK). Its device registration is made locally:
 * init keeps the config and, when auto start is set, gives the app a device id and install id kept
 * in its preferences; every observer added is told the ids once they exist, on the main thread.
 */
public final class AppLog {

    private static final List<IDataObserver> observers = new ArrayList<>();
    private static String deviceId;
    private static String installId;
    private static final String ssid = "";

    private AppLog() {
    }

    public static synchronized void init(Context context, InitConfig config) {
        if (!config.autoStart || deviceId != null) return;
        SharedPreferences sp = context.getSharedPreferences("applog_stand_in", Context.MODE_PRIVATE);
        deviceId = sp.getString("did", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("did", deviceId).apply();
        }
        installId = UUID.randomUUID().toString().replace("-", "");
        if (config.logger != null) config.logger.log("registered device " + deviceId, null);
        for (IDataObserver o : new ArrayList<>(observers)) tell(o);
    }

    public static synchronized void addDataObserver(IDataObserver observer) {
        observers.add(observer);
        if (deviceId != null) tell(observer);
    }

    private static void tell(IDataObserver o) {
        String did = deviceId, iid = installId;
        new Handler(Looper.getMainLooper()).post(() -> {
            o.onIdLoaded(did, iid, ssid);
            o.onRemoteIdGet(true, did, "", iid, ssid, "", "");
        });
    }
}
