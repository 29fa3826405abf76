// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the web bridge handlers; no web container is bundled here, so none is registered.
package com.tmall.android.dai.internal.jsbridge;

public class WalleJsEventHandle {
    public static WalleJsToJavaBridgeRegisterCallBack getRegisterCallbackMap(String handlerName) { return null; }

    public static void checkAndTryOpenRealTimeDebug() { }
}
