// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): debug log switch.
package com.elravo.adn.huichuan.api;

public class HcDebugConfig {
    public static boolean DEBUG = false;
}
