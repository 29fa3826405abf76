// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the timer of periodic model tasks.
package com.tmall.android.dai.internal.behaviorcollect.trigger;

public class TimingTrigger {
    private static final TimingTrigger INSTANCE = new TimingTrigger();
    private volatile boolean started;

    public static TimingTrigger getInstance() { return INSTANCE; }

    public void startTimingTask() { started = true; }
}
