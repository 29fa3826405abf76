// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the tracing link switch.
package com.tmall.android.dai.internal.utlink;

public class UtLink {
    private static volatile boolean traceEnable;

    public static void setTraceEnable(boolean enable) { traceEnable = enable; }
}
