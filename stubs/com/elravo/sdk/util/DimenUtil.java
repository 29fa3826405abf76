// Stand-in for the closed Noah ad SDK (internal class): dp to px.
package com.elravo.sdk.util;

import android.content.Context;

public class DimenUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) { return dp2px(context, dp); }
}
