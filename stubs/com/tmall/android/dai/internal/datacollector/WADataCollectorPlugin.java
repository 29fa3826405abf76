// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the data collector plugin.
package com.tmall.android.dai.internal.datacollector;

public class WADataCollectorPlugin {
    private static volatile boolean registered;

    public static void registerPlugin() { registered = true; }
}
