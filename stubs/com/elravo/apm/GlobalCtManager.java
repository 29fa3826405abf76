// Stand-in for the closed Noah ad SDK (internal class): the process-wide phase monitor.
package com.elravo.apm;

public enum GlobalCtManager {
    INSTANCE;

    private final CtMonitor monitor = new CtMonitor();

    public CtMonitor getMonitor() { return monitor; }
}
