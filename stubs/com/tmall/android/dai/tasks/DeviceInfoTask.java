// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the built-in device info task.
package com.tmall.android.dai.tasks;

import android.content.Context;

public class DeviceInfoTask {
    private final Context context;

    public DeviceInfoTask(Context context) { this.context = context; }
}
