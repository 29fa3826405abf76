// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): rates the device (0 high, 1 mid, 2 low) by its cores.
package com.tmall.android.dai.internal.util;

public class DeviceLevel {
    public static int getDeviceLevel() {
        int cores = Runtime.getRuntime().availableProcessors();
        return cores >= 8 ? 0 : cores >= 4 ? 1 : 2;
    }
}
