package com.android.base.utils.idcard;

import java.util.Arrays;
import java.util.Calendar;

/**
 * 18 位居民身份证号码校验 (GB 11643)：省级区划码、出生日期、校验码
 */
public class IDCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final int[] PROVINCES = {11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91};

    public boolean isValidate18IdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) return false;
        if (Arrays.binarySearch(PROVINCES, Integer.parseInt(idCard.substring(0, 2))) < 0) return false;
        if (birthday(idCard) == null) return false;
        return checkCode(idCard) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 前 17 位的校验码
     */
    static char checkCode(String idCard) {
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        return CHECK_CODES.charAt(sum % 11);
    }

    /**
     * 第 7-14 位的出生日期；不是存在的日期、早于 1900 年或晚于今天时为 null
     */
    static Calendar birthday(String idCard) {
        try {
            int year = Integer.parseInt(idCard.substring(6, 10));
            int month = Integer.parseInt(idCard.substring(10, 12));
            int day = Integer.parseInt(idCard.substring(12, 14));
            Calendar c = Calendar.getInstance();
            c.clear();
            c.setLenient(false);
            c.set(year, month - 1, day);
            c.getTimeInMillis();
            if (year < 1900 || c.after(Calendar.getInstance())) return null;
            return c;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
