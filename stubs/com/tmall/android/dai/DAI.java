// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): its init and availability flags.
package com.tmall.android.dai;

public class DAI {
    public static volatile boolean mInit;
    public static volatile boolean available;
}
