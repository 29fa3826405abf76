/*
 * FrameLayout that, while attached, polls once a second with ViewVisibilityUtil.isVisible and a
 * threshold of 50. It notifies its ViewShowListener the first time the check passes and then stops
 * polling. Each attach starts a new poll and each detach cancels it. Every touch event first goes
 * through a TouchInterceptor, which can swallow it.
 */
package com.elravo.sdk.business.ad;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.elravo.sdk.util.ViewVisibilityUtil;

public class ViewShowLayout extends FrameLayout {

    private static final long CHECK_INTERVAL_MS = 1000L;
    private TouchInterceptor touchDecorator;
    private ShowCheckTask showCheckTask;
    /**
     * Guards against posting a second check task while one is already pending.
     */
    private boolean checking = false;
    private Handler handler;
    private ViewShowListener viewShowListener;

    public ViewShowLayout(Context context) {
        super(context);
        touchDecorator = new TouchInterceptor();
    }

    public ViewShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchDecorator = new TouchInterceptor();
    }

    public ViewShowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchDecorator = new TouchInterceptor();
    }

    public void setViewShowListener(ViewShowListener listener) {
        viewShowListener = listener;
    }

    public void setBaseViewListener(TouchInterceptor.TouchTimeoutCallback callback) {
        touchDecorator.setCallback(callback);
    }

    /**
     * Each attach starts a fresh poll, so a layout that is detached and attached again can call
     * onViewShown again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startChecking();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopChecking();
    }

    /**
     * The handler is created on the first attach, which happens on the UI thread, so checks run
     * there.
     */
    private void startChecking() {
        if (!checking) {
            checking = true;
            if (handler == null) {
                handler = new Handler();
            }
            showCheckTask = new ShowCheckTask();
            handler.post(showCheckTask);
        }
    }

    /**
     * Cancels only the pending task; a task that is already running reposts nothing after checking
     * is cleared only if it found the view visible.
     */
    private void stopChecking() {
        if (checking) {
            checking = false;
            if (showCheckTask != null) {
                handler.removeCallbacks(showCheckTask);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A swallowed event is reported as handled and never reaches the children.
        if (touchDecorator.shouldIntercept(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private class ShowCheckTask implements Runnable {
        @Override
        public void run() {
            // The first check runs right after attach. Example: the layout turns visible 2.5 s
            // after attach, so the check at about 3 s fires the listener.
            if (ViewVisibilityUtil.isVisible(ViewShowLayout.this, 50)) {
                // Stops polling before the listener runs, so the listener is called once per poll.
                stopChecking();
                if (viewShowListener != null) {
                    viewShowListener.onViewShown();
                }
            } else {
                handler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    }

    public interface ViewShowListener {

        void onViewShown();
    }
}
