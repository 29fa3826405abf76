// Stand-in for the closed Baidu ad SDK: which device data it may read.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;

    public static void setPermissionReadDeviceID(boolean permit) {
        readDeviceId = permit;
    }

    public static boolean getPermissionReadDeviceID() {
        return readDeviceId;
    }
}
