// Stand-in for the closed Noah ad SDK (API class): debug hook on each request's slot key; does nothing outside debug tools.
package com.elravo.api;

import com.elravo.sdk.business.engine.EngineContext;

public class SdkDebugEnvoy {
    private static final SdkDebugEnvoy INSTANCE = new SdkDebugEnvoy();

    public static SdkDebugEnvoy getInstance() { return INSTANCE; }

    public void hookSlotKey(EngineContext context) {
    }
}
