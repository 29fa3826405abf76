/*
 * Wraps the internal Handler of an android.widget.Toast so that exceptions thrown while it
 * processes messages are printed instead of crashing the thread. hookToast reads the toast's mTN
 * object and its mHandler field by reflection, caching both Field objects in static state. It then
 * swaps in a wrapper that delegates to the original handler. The hook acts only on API 19, 24 and
 * 25, and must run before show().
 */
package com.android.base.helper;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;

public class SafelyHandlerWarpper extends Handler {

    private static final String FIELD_NAME_HANDLER = "mHandler";
    private static final String FIELD_NAME_TN = "mTN";

    private static Field sField_TN;
    private static Field sField_TN_Handler;
    private static boolean sIsHookFieldInit;

    private Handler originHandler;

    /**
     * The implicit super() binds to the calling thread's Looper; on a thread without one, the
     * Handler constructor throws, hookToast's catch absorbs it, and the toast stays unhooked.
     */
    public SafelyHandlerWarpper(Handler originHandler) {
        this.originHandler = originHandler;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            // Runs a message's own callback or falls through to handleMessage, so exceptions from
            // either path are caught here.
            super.dispatchMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (originHandler != null) {
            try {
                originHandler.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void hookToast(android.widget.Toast toast) {
        if (!isNeedHook()) {
            return;
        }
        try {
            if (!sIsHookFieldInit) {
                sField_TN = android.widget.Toast.class.getDeclaredField(FIELD_NAME_TN);
                sField_TN.setAccessible(true);
                sField_TN_Handler = sField_TN.getType().getDeclaredField(FIELD_NAME_HANDLER);
                sField_TN_Handler.setAccessible(true);
                // Set only after both fields are found, so a failed lookup is retried on the next
                // toast.
                sIsHookFieldInit = true;
            }
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            sField_TN_Handler.set(tn, new SafelyHandlerWarpper(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isNeedHook() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }
}
