package com.android.base.helper;

import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import com.android.base.application.BaseApp;

/**
 * 系统状态
 */
public class HSystem {

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(BaseApp.instance()).areNotificationsEnabled();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
