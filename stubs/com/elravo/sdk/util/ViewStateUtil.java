// Stand-in for the closed Noah ad SDK (internal class): whether a view shows on screen.
package com.elravo.sdk.util;

import android.graphics.Rect;
import android.view.View;

public class ViewStateUtil {
    public static boolean isVisibleOnScreen(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
