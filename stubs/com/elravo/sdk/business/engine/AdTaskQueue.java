// Stand-in for the closed Noah ad SDK (internal class): the requests waiting and running per slot (engine lock held by the caller).
// a = record, b = repeat of a running request, c = must wait (serial), d = next to run, e = finished.
package com.elravo.sdk.business.engine;

import java.util.ArrayList;
import java.util.List;

class AdTaskQueue {
    private final List<EngineContext> waiting = new ArrayList<>();
    private final List<EngineContext> running = new ArrayList<>();

    private boolean otherRunning(EngineContext ctx) {
        for (EngineContext r : running) if (r != ctx && r.getSlotKey().equals(ctx.getSlotKey())) return true;
        return false;
    }

    void a(EngineContext ctx) { if (!waiting.contains(ctx) && !running.contains(ctx)) waiting.add(ctx); }

    boolean b(EngineContext ctx) { return !ctx.getRequestInfo().enableSerialRequest && otherRunning(ctx); }

    boolean c(EngineContext ctx) { return ctx.getRequestInfo().enableSerialRequest && otherRunning(ctx); }

    EngineContext d(EngineContext ctx) {
        if (running.contains(ctx)) return ctx;
        if (otherRunning(ctx)) return null;
        for (EngineContext w : waiting) {
            if (w.getSlotKey().equals(ctx.getSlotKey())) {
                waiting.remove(w);
                running.add(w);
                return w;
            }
        }
        return null;
    }

    void e(EngineContext ctx) {
        running.remove(ctx);
        waiting.remove(ctx);
    }
}
