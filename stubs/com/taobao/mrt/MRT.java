// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the model runtime.
package com.taobao.mrt;

import android.content.Context;

public class MRT {
    private static volatile Context context;

    public static void init(Context c) { context = c.getApplicationContext(); }
}
