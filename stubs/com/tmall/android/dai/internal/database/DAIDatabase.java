// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the runtime's database.
package com.tmall.android.dai.internal.database;

public class DAIDatabase {
    private static final DAIDatabase INSTANCE = new DAIDatabase();

    public static DAIDatabase getInstance() { return INSTANCE; }
}
