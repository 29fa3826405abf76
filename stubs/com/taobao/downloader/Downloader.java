// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the model file downloader.
package com.taobao.downloader;

import android.content.Context;

public class Downloader {
    private static volatile Context context;

    public static void init(Context c) { context = c.getApplicationContext(); }
}
