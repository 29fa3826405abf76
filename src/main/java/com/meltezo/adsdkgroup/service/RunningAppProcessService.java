/*
 * Lists running app processes through ActivityManager and matches a package when it appears in any
 * process's package list.
 */
package com.meltezo.adsdkgroup.service;

import android.app.ActivityManager;
import android.content.Context;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.utils.BArr;

import java.util.List;

public class RunningAppProcessService extends AbstractRunningService<ActivityManager.RunningAppProcessInfo> {
    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningApps() {
        ActivityManager am = (ActivityManager) AdSDK.instance().getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        return am.getRunningAppProcesses();
    }

    @Override
    public String getTopRunningPackage() {
        List<ActivityManager.RunningAppProcessInfo> apps = getRunningApps();
        if (BArr.empty(apps)) return "";
        // The top package is taken as the first package of the first process returned.
        return apps.get(0).pkgList[0];
    }

    @Override
    public boolean isHit(ActivityManager.RunningAppProcessInfo app, String pkg) {
        String[] pkgList = app.pkgList;
        // A process with no package list never matches.
        if (pkgList == null || pkgList.length == 0) return false;
        for (String pn : pkgList) {
            if (pn.equals(pkg)) return true;
        }
        return false;
    }
}
