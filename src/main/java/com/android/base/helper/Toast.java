/*
 * Shows centered or full-screen toasts from text, a string resource id or a custom view, using the
 * application context. Text goes into the base__toast TextView layout with an optional top
 * drawable. Every toast has its internal handler wrapped by SafelyHandlerWarpper.hookToast before
 * it is shown, and failures are printed rather than thrown. showOnce and showOnceLong share
 * lastText and lastTime to drop repeats.
 */
package com.android.base.helper;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.application.BaseApp;

public class Toast {
    private static final int SHORT_TIME = 2000;
    private static final int LONG_TIME = 3500;

    private static long lastTime;
    private static Object lastText;

    public static void show(Object text) {
        showToast(text, 0, android.widget.Toast.LENGTH_SHORT);
    }

    public static void showLong(Object text) {
        showToast(text, 0, android.widget.Toast.LENGTH_LONG);
    }

    /**
     * Drops a repeat of equal text within 2000 ms of the last shown one: showOnce("a") at 0 ms
     * shows, at 1500 ms is skipped, and at 2100 ms shows again. lastTime moves only when a toast
     * is shown. Null text shows nothing but still resets lastText.
     */
    public static void showOnce(Object text) {
        if (text != null && text.equals(lastText)) {
            if (System.currentTimeMillis() - lastTime < SHORT_TIME) { // 弹过覆盖式toast, 不再弹出
                return;
            }
        }

        showToast(text, 0, android.widget.Toast.LENGTH_SHORT);
        lastTime = System.currentTimeMillis();
        lastText = text;
    }

    /**
     * Uses a 3500 ms window; because the state is shared with showOnce, showOnce("a") followed by
     * showOnceLong("a") 3000 ms later is skipped.
     */
    public static void showOnceLong(Object text) {
        if (text != null && text.equals(lastText)) {
            if (System.currentTimeMillis() - lastTime < LONG_TIME) { // 弹过覆盖式toast, 不再弹出
                return;
            }
        }

        showToast(text, 0, android.widget.Toast.LENGTH_LONG);
        lastTime = System.currentTimeMillis();
        lastText = text;
    }

    public static void show(Object text, int drawableTop) {
        showToast(text, drawableTop, android.widget.Toast.LENGTH_SHORT);
    }

    public static void showLong(Object text, int drawableTop) {
        showToast(text, drawableTop, android.widget.Toast.LENGTH_LONG);
    }

    public static void show(View view) {
        showToast(view, android.widget.Toast.LENGTH_SHORT);
    }

    public static void showLong(View view) {
        showToast(view, android.widget.Toast.LENGTH_LONG);
    }

    /**
     * 全屏提示
     */
    public static void showFull(View view) {
        showToastFull(view, android.widget.Toast.LENGTH_SHORT);
    }

    /**
     * 全屏提示
     */
    public static void showFullLong(View view) {
        showToastFull(view, android.widget.Toast.LENGTH_LONG);
    }

    private static void showToast(Object text, int drawableTop, int duration) {
        // Null text or a negative drawableTop shows nothing; a drawableTop of 0 means no drawable
        // above the text.
        if (text != null && drawableTop >= 0) {
            LayoutInflater inflater = LayoutInflater.from(BaseApp.instance());
            TextView toast = (TextView) inflater.inflate(R.layout.base__toast, null);

            // An Integer is taken as a string resource id, so show(5) looks up resource 5 rather
            // than printing "5".
            if (text instanceof Integer) {
                toast.setText((int) text);
            } else {
                toast.setText(text.toString());
            }

            toast.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0);
            showToast(toast, duration);
        }
    }

    private static void showToast(View view, int duration) {
        try {
            android.widget.Toast toast = new android.widget.Toast(BaseApp.instance());
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // The hook must come before show(), so the wrapped handler is the one that processes
            // the toast's messages.
            SafelyHandlerWarpper.hookToast(toast);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏提示
     */
    private static void showToastFull(View view, int duration) {
        try {
            android.widget.Toast toast = new android.widget.Toast(BaseApp.instance());
            toast.setDuration(duration);
            // FILL stretches the toast's view across the whole window on both axes.
            toast.setGravity(Gravity.FILL, 0, 0);

            SafelyHandlerWarpper.hookToast(toast);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
