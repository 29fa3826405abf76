// Stand-in for the closed Noah ad SDK (internal class): whether at least percent of a view's area shows on screen.
package com.elravo.sdk.util;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibilityUtil {
    public static boolean isVisible(View view, int percent) {
        Rect r = new Rect();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(r)) return false;
        long total = (long) view.getWidth() * view.getHeight();
        return total > 0 && (long) r.width() * r.height() * 100 >= total * percent;
    }
}
