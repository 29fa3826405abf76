// Stand-in for the closed Noah ad SDK (internal class): parses a config string, falling back to the default.
package com.elravo.sdk.util;

public class SdkNumberParser {
    public static int a(String s, int def) { return StringUtil2.parseInt(s, def); }
    public static long a(String s, long def) { return StringUtil2.parseLong(s, def); }
    public static double a(String s, double def) { return StringUtil2.parseDouble(s, def); }
    public static float a(String s, float def) { return (float) StringUtil2.parseDouble(s, def); }
}
