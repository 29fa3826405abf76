// Stand-in for the closed Noah ad SDK (internal class): session events of a request: b(ctx) = start, b(ctx, result, ads) = result.
package com.elravo.sdk.stats.session;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.EngineContext;

import java.util.List;

public class SessionStats {
    public static void b(EngineContext ctx) {
        ctx.getSdkContext().getSessionStats().add("session_start slot=" + ctx.getSlotKey() + " rid=" + ctx.s());
    }

    public static void b(EngineContext ctx, int result, List<AdnAdapter> ads) {
        ctx.getSdkContext().getSessionStats().add("session_end slot=" + ctx.getSlotKey() + " result=" + result
                + " count=" + (ads == null ? 0 : ads.size()));
    }
}
