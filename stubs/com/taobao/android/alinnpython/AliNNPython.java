// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the on-device Python engine. It has no native engine here: it reports itself unavailable
// and tells each init callback so.
package com.taobao.android.alinnpython;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliNNPython {
    private static final List<AliNNPythonInitCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile boolean failed;

    public static void initialize(Context context) {
        failed = true;
        for (AliNNPythonInitCallback cb : CALLBACKS) cb.a(new Exception("no native Python engine"));
    }

    public static void nativeRedirectStdioToLogCat() { }

    public static boolean isNewPythonEngine() { return true; }

    public static boolean nativeAvailable() { return false; }

    public static void registerPythonInitCallback(AliNNPythonInitCallback cb) {
        CALLBACKS.add(cb);
        if (failed) cb.a(new Exception("no native Python engine"));
    }

    public static void unregisterPythonInitCallback(AliNNPythonInitCallback cb) { CALLBACKS.remove(cb); }
}
