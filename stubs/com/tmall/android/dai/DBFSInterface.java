// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the data store's table registry (native in the real runtime).
package com.tmall.android.dai;

public class DBFSInterface {
    private static volatile String[] tables = new String[0];

    public static void nativeSetRegistrableTables(String[] registrable) { tables = registrable == null ? new String[0] : registrable; }
}
