// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): registers one web bridge handler.
package com.tmall.android.dai.internal.jsbridge;

public interface WalleJsToJavaBridgeRegisterCallBack {
    void register();
}
