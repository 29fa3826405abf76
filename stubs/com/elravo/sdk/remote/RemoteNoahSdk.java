// Stand-in for the closed Noah ad SDK (internal class): the SDK runtime's init state; a = init / isReady.
package com.elravo.sdk.remote;

import com.elravo.api.InitCallback;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.service.RemoteSdkEngine;

public class RemoteNoahSdk {
    private static volatile boolean ready;

    /** Succeeds once NoahSdk.init has given the engine its context and config. */
    public static void a(InitCallback callback) {
        ready = SdkContext2.getContext() != null && RemoteSdkEngine.getInstance().getSdkConfig() != null;
        if (ready) callback.success(); else callback.fail();
    }

    public static boolean a() { return ready; }
}
