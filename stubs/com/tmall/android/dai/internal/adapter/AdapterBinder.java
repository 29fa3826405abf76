// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): binds the app's user adapter.
package com.tmall.android.dai.internal.adapter;

public class AdapterBinder {
    private static volatile Object userAdapter;

    public static void registerUserAdapter(Class<?> adapterClass) {
        try {
            userAdapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerUserAdapter(Object adapter) { userAdapter = adapter; }
}
