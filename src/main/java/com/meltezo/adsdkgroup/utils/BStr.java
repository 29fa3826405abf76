package com.meltezo.adsdkgroup.utils;

/**
 * Null-safe string checks: a null string is empty.
 */
public class BStr {
    public static boolean empty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean notEmpty(String str) {
        return !empty(str);
    }

    /** Not null and not only whitespace. */
    public static boolean notBlank(String str) {
        return str != null && str.trim().length() > 0;
    }
}
