package com.meltezo.adsdkgroup.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.meltezo.adsdkgroup.AdSDK;

/**
 * Screen sizes and dp conversion, in pixels, from the given context or the SDK's application.
 */
public class Ui {
    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : AdSDK.instance().getApplication()).getResources().getDisplayMetrics();
    }

    public static int dip2px(int dp) {
        return (int) (dp * metrics(null).density + 0.5f);
    }

    public static int getScreenWidth() {
        return getScreenWidth(null);
    }

    public static int getScreenHeight() {
        return getScreenHeight(null);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
