// Stand-in for the closed Noah ad SDK (API class): touch and scroll hot zone around an ad view.
package com.elravo.api;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface ISdkViewTouchService {
    boolean supportScroll();
    void computeScroll(View view);
    ViewGroup getTouchScrollView(Context context);
    boolean dispatchTouchEvent(View view, MotionEvent event);
    List<View> getTouchServiceView(Context context);
    void changeTheme(boolean videoTheme);
    void vibrate(Context context, int type);
}
