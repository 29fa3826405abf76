// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): told when the Python engine is ready, a(Map), or failed, a(Exception).
package com.taobao.android.alinnpython;

import java.util.Map;

public abstract class AliNNPythonInitCallback {
    public abstract void a(Map map);

    public abstract void a(Exception e);
}
