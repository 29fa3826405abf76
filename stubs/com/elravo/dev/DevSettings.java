// Stand-in for the closed Noah ad SDK (internal class): developer mode switch, off unless set.
package com.elravo.dev;

public class DevSettings {
    public static volatile boolean devMode;

    public static boolean isDevModeEnabled() { return devMode; }
}
