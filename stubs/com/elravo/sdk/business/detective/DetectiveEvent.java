// Stand-in for the closed Noah ad SDK (internal class): one attribution event (2 touch down, 3 touch up).
package com.elravo.sdk.business.detective;

import java.util.Map;

public class DetectiveEvent {
    public final int type;
    public final String source;
    public final Map<String, String> args;

    public DetectiveEvent(int type, String source, Map<String, String> args) {
        this.type = type;
        this.source = source;
        this.args = args;
    }
}
