// Stand-in for the closed Noah ad SDK (internal class): string helpers; a = isEmpty, b = isNotEmpty.
package com.elravo.sdk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil2 {
    public static boolean isEmpty(String s) { return s == null || s.length() == 0; }
    public static boolean isNotEmpty(String s) { return !isEmpty(s); }
    public static boolean a(String s) { return isEmpty(s); }
    public static boolean b(String s) { return isNotEmpty(s); }

    public static int parseInt(String s, int def) {
        try { return s == null ? def : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    public static int toInt(String s, int def) { return parseInt(s, def); }

    public static long parseLong(String s, long def) {
        try { return s == null ? def : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    public static double parseDouble(String s, double def) {
        try { return s == null ? def : Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    /** Splits on the literal separator; a null string gives an empty array. */
    public static String[] split(String s, String sep) {
        if (s == null) return new String[0];
        return s.split(java.util.regex.Pattern.quote(sep), -1);
    }

    /** Rounds value to the nearest multiple of step, e.g. (0.876, 0.01) gives 0.88. */
    public static double roundTo(double value, double step) {
        if (step <= 0) return value;
        BigDecimal steps = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(step), 0, RoundingMode.HALF_UP);
        return steps.multiply(BigDecimal.valueOf(step)).doubleValue();
    }
}
