/*
 * Decides, for each touch event, whether a host view should swallow it, delegating to a helper
 * that runs a dev-mode hold timer for the top-left corner. ViewShowLayout calls shouldIntercept
 * from dispatchTouchEvent and consumes the event when it returns true.
 */
package com.elravo.sdk.business.ad;

import android.os.Handler;
import android.view.MotionEvent;

import com.elravo.dev.DevSettings;
import com.elravo.logger.util.RunLog;

public class TouchInterceptor {

    public static final String TAG = "BaseDecorator";

    private final InterceptHelper helper;
    public TouchInterceptor() {
        this.helper = new InterceptHelper();
    }

    public void setCallback(TouchTimeoutCallback callback) {
        helper.setCallback(callback);
    }

    public boolean shouldIntercept(MotionEvent ev) {
        return helper.shouldIntercept(ev);
    }

    /**
     * In dev mode, a touch held in the top-left corner until the timeout fires the callback
     * and its release is swallowed.
     */
    private static class InterceptHelper {

        /**
         * getX and getY are in pixels relative to the view, so the corner is the region up to 150
         * px on both axes.
         */
        private static final float X_THRESHOLD = 150f;
        private static final float Y_THRESHOLD = 150f;
        /**
         * A corner press must last 10 seconds before the callback fires.
         */
        private static final int TIMEOUT_MS = 10000;
        private boolean timedOut = false;
        private TouchTimeoutCallback callback;
        /**
         * new Handler() binds to the looper of the constructing thread, so the interceptor must be
         * created on a looper thread such as the UI thread.
         */
        private Handler handler;
        public InterceptHelper() {
            handler = new Handler();
        }

        /**
         * Sets timedOut before calling the callback. Exceptions from the callback are caught and
         * printed, so they do not propagate out of the handler.
         */
        private Runnable timeoutRunnable = new Runnable() {
            public void run() {
                timedOut = true;
                if (callback != null) {
                    try {
                        callback.onTimeout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        public void setCallback(TouchTimeoutCallback callback) {
            this.callback = callback;
        }

        public boolean isInterceptEnabled() {
            return DevSettings.isDevModeEnabled();
        }

        /**
         * Example in dev mode: a DOWN at (40,60) posts the timer and returns false, so children
         * still receive it. An UP at (40,60) after 12 s finds timedOut set and returns true. An UP
         * after 3 s cancels the timer and returns false.
         */
        public boolean shouldIntercept(MotionEvent ev) {
            if (ev.getX() > X_THRESHOLD || ev.getY() > Y_THRESHOLD) {
                return false;
            }
            if (!isInterceptEnabled()) {
                RunLog.i(TAG, "enableIntercept", new Object[0]);
                return false;
            }

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // Resets the flag so a past timeout does not swallow the release of a new press.
                timedOut = false;
                handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
            }
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(timeoutRunnable);
                if (timedOut) {
                    return true;
                }
            }
            return false;
        }
    }

    public interface TouchTimeoutCallback {

        void onTimeout();
    }
}
