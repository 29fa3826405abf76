// Stand-in for the closed Noah ad SDK (internal class): request downgrade (retry on a cheaper path); no downgrade is configured in this build.
package com.elravo.sdk.business.downgrade;

import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.engine.SdkContext2;

public class DowngradeManager {
    private static final DowngradeManager INSTANCE = new DowngradeManager();
    private final Handler handler = new Handler();
    private SdkContext2 sdk;

    public static DowngradeManager getInstance() { return INSTANCE; }

    public static DowngradeManager a() { return INSTANCE; }

    public void init(SdkContext2 sdk) { this.sdk = sdk; }

    /** Whether the request takes the downgrade path. */
    public boolean b(EngineContext context) { return false; }

    public Handler b() { return handler; }

    /** a = context to dispatch first, b = follow-up after a finish, d = on dispatch, e = on finish. */
    public static class Handler {
        public EngineContext a(EngineContext context) { return context; }

        public EngineContext b(EngineContext context) { return null; }

        public void d(EngineContext context) { }

        public void e(EngineContext context) { }
    }
}
