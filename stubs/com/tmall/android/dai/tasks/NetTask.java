// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): a built-in task.
package com.tmall.android.dai.tasks;

public class NetTask {
}
