// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): screen size, dp to px and the main thread.
package com.elravo.adn.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DensityUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }
}
