/*
 * Picks how running apps are detected: the task list below API 21, usage stats when
 * HApk.mustUseStat says so, otherwise the process list.
 */
package com.meltezo.adsdkgroup.service;

import android.os.Build;

import com.meltezo.adsdkgroup.helper.HApk;
import com.meltezo.adsdkgroup.inter.RunningService;

public class RunningServiceFactory {
    public static RunningService createRunningService() {
        if (Build.VERSION.SDK_INT < 21) return new RunningTaskService();
        if (HApk.mustUseStat()) return new UsageStatsManagerService();

        return new RunningAppProcessService();
    }
}
