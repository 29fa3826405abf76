// Stand-in for the closed Noah ad SDK (API class): test hook on each request's slot key; does nothing outside test tools.
package com.elravo.api;

import com.elravo.sdk.business.engine.EngineContext;

public class SdkTestPlug {
    private static final SdkTestPlug INSTANCE = new SdkTestPlug();

    public static SdkTestPlug getInstance() { return INSTANCE; }

    public void hookSlotKey(EngineContext context) {
    }
}
