/*
 * Sorts a numeric ad type into banner, image or insert groups. It cuts the type to its leading
 * four digits and then looks that value up in fixed tables. A value found in none of the three
 * tables maps to 0.
 */
package com.meltezo.adsdkgroup.utils;

import java.util.Arrays;

public class AdTypeGroupUtil {

    private static Integer[] bannerArr = new Integer[]{1067, 1068};
    private static Integer[] imageArr = new Integer[]{1002, 1014, 1007, 1011, 1021, 1057, 1059, 1064};
    private static Integer[] insertArr = new Integer[]{1061, 1062, 1069, 1066, 1073, 1061, 1062};
    private static Integer[] splashArr = new Integer[]{1001, 1006, 1058, 1071, 1063, 1071};
    private static Integer[] videoArr = new Integer[]{1003, 1004, 1005, 1015, 1016, 1017, 1008, 1018, 1019, 1060, 1065,
            10151, 10152, 10153, 10154, 10155, 10156, 10157, 10158, 10159,
            10081, 10082, 10083, 10084, 10085, 10086, 10087, 10088, 10089,
            101510, 101511, 101512, 101513, 101514, 101515,
            100810, 100811, 100812, 100813, 100814, 100815,
            1072, 1015, 1008};
    private static Integer[] ToponArr = new Integer[]{1025};
    private static Integer[] OnewayArr = new Integer[]{1030};
    private static Integer[] ylbAdTypeIds = new Integer[]{1049};
    private static Integer[] tcArr = new Integer[]{1048};
    private static Integer[] zzArr = new Integer[]{1028};
    private static Integer[] zkArr = new Integer[]{8};

    public static final int AD_TYPE_BANNER = 1;
    public static final int AD_TYPE_IMAGE = 2;
    public static final int AD_TYPE_INSERT = 3;

    /**
     * The tables are checked in the order banner, image, insert, so a value listed in more than
     * one table gets the first matching group. Example: 10672 is cut to 1067, which is in
     * bannerArr, so the result is 1.
     */
    public static int getAdTypeGroup(int adType) {
        Integer ad = getBeforeFourNum(adType);
        if (Arrays.asList(bannerArr).contains(ad)) {
            return AD_TYPE_BANNER;
        } else if (Arrays.asList(imageArr).contains(ad)) {
            return AD_TYPE_IMAGE;
        } else if (Arrays.asList(insertArr).contains(ad)) {
            return AD_TYPE_INSERT;
        }
        return 0;
    }


    /**
     * Values of four or fewer characters come back unchanged; longer values keep only their first
     * four characters, so 101510 becomes 1015 and 10081 becomes 1008. For negative input the minus
     * sign counts as one of the characters, so -12345 becomes -123.
     */
    private static Integer getBeforeFourNum(int adType) {
        String adString = String.valueOf(adType);
        if (adString.isEmpty()) {
            return 0;
        }

        if (adString.length() <= 4) {
            return adType;
        }

        return Integer.parseInt(adString.substring(0, 4));
    }
}
