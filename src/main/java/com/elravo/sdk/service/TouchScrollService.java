/*
 * Makes a horizontal drag-to-open hot zone for an ad view. The wrapping FrameLayout sends its
 * touch events and scroll ticks here. While the finger moves, the content follows it, and on
 * release or cancel it springs back to zero offset. Whether the gesture counts is decided on
 * release, from the total horizontal distance, a dp threshold and an optional required direction.
 * Hint labels at the left and right edges show or hide with the current scroll direction, and the
 * same views are reused across calls.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.elravo.api.ISdkViewTouchService;
import com.elravo.sdk.util.DimenUtil;
import com.elravo.sdk.util.VibrateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 触摸滑动热区
 *
 */
public class TouchScrollService implements ISdkViewTouchService {

    private TextView rightHint;

    private TextView leftHint;

    private final List<View> touchViews = new ArrayList<>();

    private final Scroller scroller;

    /**
     * The x coordinate where the current gesture began; on release it is used to measure the total
     * distance.
     */
    private int downX;

    /**
     * The x position of the previous event; each move scrolls by the difference from it.
     */
    private int lastX;

    private final boolean vibrateEnabled;

    /**
     * A distance in dp, converted to pixels with the view's context each time a gesture ends.
     */
    private int thresholdDp;

    /**
     * A scrollMode of 1 allows dragging in both directions, with a left hint; a value of 2 clamps
     * the offset at zero or above. edgeMode 1 or 2 limits which release direction counts.
     */
    private final int scrollMode, edgeMode;

    public TouchScrollService(Context context, int scrollMode, boolean vibrateEnabled, int threshold, int edge) {
        scroller = new Scroller(context);
        this.scrollMode = scrollMode;
        this.vibrateEnabled = vibrateEnabled;
        this.thresholdDp = threshold;
        this.edgeMode = edge;
    }

    private boolean isLeftMode() {
        return scrollMode == 1;
    }

    @Override
    public boolean supportScroll() {
        // Other scrollMode values turn the feature off; getTouchScrollView then returns null.
        return scrollMode == 1 || scrollMode == 2;
    }

    private boolean isLeftEdge() {
        return edgeMode == 1;
    }

    private boolean isRightEdge() {
        return edgeMode == 2;
    }

    @Override
    public void computeScroll(View view) {
        if (scroller.computeScrollOffset()) {
            if (!isLeftMode()) {
                // Outside left mode, a negative offset is clamped to 0, so the content can only
                // move left, revealing the right hint.
                view.scrollTo(Math.max(scroller.getCurrX(), 0), 0);
            } else {
                view.scrollTo(scroller.getCurrX(), 0);
            }
            view.postInvalidate();
            if (rightHint != null) {
                // A positive scrollX means the content has moved left. The right hint shows then,
                // and the left hint shows when scrollX is negative.
                rightHint.setVisibility(scroller.getCurrX() > 0 ? View.VISIBLE : View.GONE);
            }
            if (leftHint != null) {
                leftHint.setVisibility(scroller.getCurrX() < 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public ViewGroup getTouchScrollView(Context context) {
        if (!supportScroll()) {
            return null;
        }
        FrameLayout frameLayout = new FrameLayout(context) {
            @Override
            public void computeScroll() {
                TouchScrollService.this.computeScroll(this);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // Returning false without calling super drops the event. The children do not
                // receive it, so a release that is too short does not reach them as a click.
                if (!TouchScrollService.this.dispatchTouchEvent(this, ev)) {
                    return false;
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return frameLayout;
    }

    @Override
    public boolean dispatchTouchEvent(View view, MotionEvent event) {
        int touchX = (int) event.getX();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!scroller.isFinished()) {
                // Stopping a spring-back that is still running lets a new drag start from wherever
                // the content is now.
                scroller.abortAnimation();
            }
            downX = touchX;
            lastX = touchX;
        } else if (action == MotionEvent.ACTION_MOVE) {
            int dx = lastX - touchX;
            // A duration of 0 moves the scroller to the new position at once, and computeScroll
            // applies it on the next frame. Moving the finger left gives a positive dx.
            scroller.startScroll(view.getScrollX(), 0, dx, 0, 0);
            view.postInvalidate();
            lastX = touchX;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            scroller.startScroll(view.getScrollX(), 0, -view.getScrollX(), 0, 0);
            view.postInvalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            // Starts a jump back to zero offset; the gesture check below still uses the total
            // distance.
            scroller.startScroll(view.getScrollX(), 0, -view.getScrollX(), 0, 0);
            view.postInvalidate();
        }

        if (action == MotionEvent.ACTION_UP) {
            // Measured from the down point, not from the last move, so back-and-forth dragging
            // counts only the net distance.
            int dValue = touchX - downX;
            if (dValue == 0) {
                // A release with no net movement is let through as a normal tap.
                return true;
            } else if (Math.abs(dValue) >= DimenUtil.dp2px(view.getContext(), thresholdDp)) {
                if (isLeftEdge()) {
                    return dValue < 0;
                } else if (isRightEdge()) {
                    return dValue > 0;
                }
                return true;
            }
            // A drag shorter than the threshold is rejected.
            return false;
        }

        // Down, move and cancel events are always passed on.
        return true;
    }

    @Override
    public List<View> getTouchServiceView(Context context) {
        FrameLayout.LayoutParams leftHintParams = new FrameLayout.LayoutParams(DimenUtil.dp2px(context, 28.0f), FrameLayout.LayoutParams.WRAP_CONTENT);
        // Only left mode gets a left hint, since other modes clamp the offset and never show it.
        if (isLeftMode()) {
            if (leftHint == null) {
                leftHint = createHintView(context);
            }
            leftHintParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            leftHint.setLayoutParams(leftHintParams);
            // The contains check means repeated calls add each hint to the shared list at most
            // once.
            if (!touchViews.contains(leftHint)) {
                touchViews.add(leftHint);
            }
        }
        if (rightHint == null) {
            rightHint = createHintView(context);
        }
        FrameLayout.LayoutParams rightHintParams = new FrameLayout.LayoutParams(DimenUtil.dp2px(context, 28.0f), FrameLayout.LayoutParams.WRAP_CONTENT);
        rightHintParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightHint.setLayoutParams(rightHintParams);
        if (!touchViews.contains(rightHint)) {
            touchViews.add(rightHint);
        }
        // Each call resets the hint colors to the light, non-video theme.
        changeTheme(false);
        return touchViews;
    }

    private TextView createHintView(Context context) {
        TextView textView = new TextView(context);
        // The label asks the user to release to see the details; it starts hidden until
        // computeScroll shows it.
        String text = "松手查看详情";
        textView.setText(text + "<<");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(false);
        int padding = DimenUtil.dp2px(context, 1.0f);
        textView.setPadding(padding, 0, padding, 0);
        textView.setVisibility(View.GONE);
        return textView;
    }

    @Override
    public void changeTheme(boolean videoTheme) {
        for (View view : touchViews) {
            if (view instanceof TextView) {
                if (videoTheme) {
                    ((TextView) view).setTextColor(Color.parseColor("#33FFFFFF"));
                } else {
                    ((TextView) view).setTextColor(Color.parseColor("#59222222"));
                }
            }
        }
    }

    @Override
    public void vibrate(Context context, int type) {
        // Only type 2 vibrates, for 30 ms, and only when vibration was turned on in the
        // constructor.
        if (vibrateEnabled && type == 2) {
            VibrateUtil.vibrate(context, 30L);
        }
    }
}
