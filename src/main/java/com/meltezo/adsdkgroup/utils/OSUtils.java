package com.meltezo.adsdkgroup.utils;

import android.os.Build;

/**
 * Which vendor ROM the device runs.
 */
public class OSUtils {
    public enum ROM {
        MIUI, EMUI, Flyme, ColorOS, FuntouchOS, Other
    }

    public static ROM getRomType() {
        String brand = (Build.MANUFACTURER + " " + Build.DISPLAY).toLowerCase();
        if (brand.contains("xiaomi")) return ROM.MIUI;
        if (brand.contains("huawei") || brand.contains("honor")) return ROM.EMUI;
        if (brand.contains("meizu") || brand.contains("flyme")) return ROM.Flyme;
        if (brand.contains("oppo")) return ROM.ColorOS;
        if (brand.contains("vivo")) return ROM.FuntouchOS;
        return ROM.Other;
    }
}
