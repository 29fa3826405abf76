package com.meltezo.adsdkgroup.utils;

import java.util.List;

/**
 * Null-safe list checks: a null list is empty.
 */
public class BArr {
    public static boolean any(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean empty(List<?> list) {
        return !any(list);
    }

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
