// Stand-in for the closed Noah ad SDK (internal class): reports attribution events, here to the run log.
package com.elravo.sdk.business.detective;

import com.elravo.logger.util.RunLog;

public class DetectiveManager {
    private static final DetectiveManager INSTANCE = new DetectiveManager();

    public static DetectiveManager getInstance() { return INSTANCE; }

    public void report(DetectiveEvent event) {
        RunLog.d("Noah-Detective", "event %d from %s: %s", event.type, event.source, event.args);
    }
}
