package com.elravo.apm.utils;

/**
 * String checks.
 */
public class StringUtils {
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
