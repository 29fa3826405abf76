package com.meltezo.adsdkgroup.model.cache.bidding.insert;

import com.meltezo.adsdkgroup.AdType;

/**
 * Which network an interstitial ad type belongs to, by its decimal prefix.
 */
public class InsertUtils {
    private static boolean startsWith(String adType, int... types) {
        if (adType == null) return false;
        for (int t : types) if (adType.startsWith(String.valueOf(t))) return true;
        return false;
    }

    public static boolean isTT(String adType) {
        return startsWith(adType, AdType.TT_INSERT, AdType.TT_FULL_SCREEN_INSERT);
    }

    public static boolean isGDT(String adType) {
        return startsWith(adType, AdType.GDT_INSERT, AdType.GDT_INSERT_2);
    }

    public static boolean isKs(String adType) {
        return startsWith(adType, AdType.KS_INTERSTITICAL);
    }

    public static boolean isBD(String adType) {
        return startsWith(adType, AdType.BAIDU_INTERST, AdType.baidu_full_insert);
    }
}
