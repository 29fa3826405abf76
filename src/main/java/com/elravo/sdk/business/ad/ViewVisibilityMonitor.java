/*
 * Polls a view's on-screen state through a Handler at a fixed interval. It calls its listener once
 * two consecutive checks report visible, then stops itself. stopMonitoring also drops the
 * listener, the view and the attach listener, so after any stop the monitor can no longer notify.
 */
package com.elravo.sdk.business.ad;

import android.os.Handler;
import android.view.View;

import com.elravo.sdk.util.ViewStateUtil;

/**
 * Notifies once the view is found visible on two consecutive checks.
 */
public class ViewVisibilityMonitor {

    /**
     * Used when the constructor receives an interval of 0 or less.
     */
    public static final long DEFAULT_INTERVAL_MS = 100L;

    private Handler handler;
    private VisibilityCheckTask checkTask;
    private VisibilityListener listener;
    private View view;
    private long intervalMs = DEFAULT_INTERVAL_MS;
    private View.OnAttachStateChangeListener attachListener;

    public ViewVisibilityMonitor(View view, long intervalMs, VisibilityListener listener) {
        this.listener = listener;
        // Bound to the looper of the constructing thread, where every check runs.
        this.handler = new Handler();
        this.view = view;
        // Attach starts checking and detach stops it for good, since a stop is final. A view that
        // is already attached gets no attach callback, so callers must still start monitoring
        // themselves.
        if (this.view != null) {
            attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    startMonitoring();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    stopMonitoring();
                }
            };
            this.view.addOnAttachStateChangeListener(attachListener);
        }
        if (intervalMs > 0) {
            this.intervalMs = intervalMs;
        }
    }

    /**
     * Any pending task is replaced. The new task starts with lastVisible false, so the two-check
     * count starts over.
     */
    public void startMonitoring() {
        if (checkTask != null) {
            this.handler.removeCallbacks(checkTask);
        }
        checkTask = new VisibilityCheckTask();
        handler.post(checkTask);
    }

    public void stopMonitoring() {
        if (checkTask != null) {
            handler.removeCallbacks(checkTask);
        }
        checkTask = null;
        listener = null;
        if (view != null && attachListener != null) {
            view.removeOnAttachStateChangeListener(attachListener);
        }
        attachListener = null;
        view = null;
    }

    public interface VisibilityListener {
        void onVisible();
    }

    private class VisibilityCheckTask implements Runnable {

        /**
         * Result of the previous check, held per task.
         */
        private boolean lastVisible;

        @Override
        public void run() {
            boolean isVisible = ViewStateUtil.isVisibleOnScreen(view);
            // Example with 100 ms: visible at the 0 ms check stores true and reposts, and visible
            // again at 100 ms notifies and stops. A hidden check between two visible ones resets
            // the count.
            if (isVisible && lastVisible) {
                if (listener != null) {
                    listener.onVisible();
                }
                stopMonitoring();
            } else {
                lastVisible = isVisible;
                handler.postDelayed(this, intervalMs);
            }
        }
    }
}
