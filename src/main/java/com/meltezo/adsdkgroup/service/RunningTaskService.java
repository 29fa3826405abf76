/*
 * Detects running apps from up to 100 running tasks, matching a package against each task's base
 * activity.
 */
package com.meltezo.adsdkgroup.service;

import android.app.ActivityManager;
import android.content.Context;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.utils.BArr;

import java.util.List;

public class RunningTaskService extends AbstractRunningService<ActivityManager.RunningTaskInfo> {
    @Override
    public List<ActivityManager.RunningTaskInfo> getRunningApps() {
        ActivityManager am = (ActivityManager) AdSDK.instance().getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        return am.getRunningTasks(100);
    }

    @Override
    public String getTopRunningPackage() {
        List<ActivityManager.RunningTaskInfo> apps = getRunningApps();
        if (BArr.empty(apps)) return "";
        // The top package comes from the first task's top activity, while isHit matches on the
        // base activity.
        return apps.get(0).topActivity.getPackageName();
    }

    @Override
    public boolean isHit(ActivityManager.RunningTaskInfo app, String pkg) {
        // Null tasks or tasks without a base activity never match.
        if (app == null) return false;
        if (app.baseActivity == null) return false;
        return pkg.equals(app.baseActivity.getPackageName());
    }
}
