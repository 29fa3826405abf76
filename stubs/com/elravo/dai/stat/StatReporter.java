// Stand-in for the closed Noah ad SDK (internal class): reports the result of a model run.
package com.elravo.dai.stat;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.EngineContext;

public class StatReporter {
    public static void statComputeResult(EngineContext ctx, String modelName, String result, String cost, String predInfo) {
        RunLog.d("Noah-DAI", "slot=%s model=%s cost=%s result=%s pred=%s", ctx.getSlotKey(), modelName, cost, result, predInfo);
    }
}
