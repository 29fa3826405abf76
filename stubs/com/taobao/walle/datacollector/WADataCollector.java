// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the behaviour data collector.
package com.taobao.walle.datacollector;

import android.content.Context;

public class WADataCollector {
    private static final WADataCollector INSTANCE = new WADataCollector();
    private volatile Context context;

    public static void initialize(Context context) { INSTANCE.context = context.getApplicationContext(); }

    public static WADataCollector getInstance() { return INSTANCE; }

    public Context getContext() { return context; }
}
