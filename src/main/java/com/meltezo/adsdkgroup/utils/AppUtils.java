/*
 * Static helpers that read package and system state: an app's icon, label and version by package
 * name, the label and icon of an APK file, this process's foreground activity via reflection, and
 * the package used most recently. Most failed lookups are caught and turned into null or an empty
 * string, so callers must check for those values.
 */
package com.meltezo.adsdkgroup.utils;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.helper.HSystem;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.inter.RunningService;
import com.meltezo.adsdkgroup.model.task.ApkInfo;
import com.meltezo.adsdkgroup.service.RunningServiceFactory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class AppUtils {
    /**
     * Returns null for a package that is not installed; the NameNotFoundException is printed and
     * not rethrown.
     */
    public static Drawable getAppIconByPkgName(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (applicationInfo == null) {
            return null;
        } else {
            return pm.getApplicationIcon(applicationInfo);
        }
    }

    /**
     * Unlike the icon lookup, an unknown package yields an empty string rather than null.
     */
    public static String getAppNameByPkgName(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (applicationInfo == null) {
            return "";
        } else {
            return applicationInfo.loadLabel(pm).toString();
        }
    }

    /**
     * Reads the hidden mActivities map of the current ActivityThread by reflection and returns the
     * activity of the first record whose paused flag is false. The map's iteration order decides
     * which activity is returned when several are not paused. Returns null when none qualifies or
     * when one of the caught reflection exceptions occurs.
     */
    public static Activity getTopActivityInstance() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread =
                    activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                if (activityRecord == null) {
                    continue;
                }
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.d("adSdk 获取 activity 错误 ", e);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.d("adSdk 获取 activity 错误 ", e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.d("adSdk 获取 activity 错误 ", e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Log.d("adSdk 获取 activity 错误 ", e);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            Log.d("adSdk 获取 activity 错误 ", e);
        }
        return null;
    }


    /**
     * The APK file does not need to be installed. Returns null when the archive cannot be parsed.
     */
    public static ApkInfo getApkInfo(String apkPath, Context context) {

        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);

        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Both source paths must point at the file before the label and icon are read, because
            // the package manager loads those resources from these paths.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            String appName = pm.getApplicationLabel(appInfo).toString();
            Drawable icon = pm.getApplicationIcon(appInfo);//得到图标信息
            ApkInfo apkInfo = new ApkInfo();
            apkInfo.appName = appName;
            apkInfo.appIcon = icon;
            return apkInfo;
        }
        return null;
    }

    /**
     * On API 21 and above the answer comes from usage statistics. Below that, the RunningService
     * from the factory is asked, and any exception leaves the result empty.
     */
    public static String getTopPackage() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getTopActivityPackageName();
        }

        RunningService service = RunningServiceFactory.createRunningService();
        String topPkg = "";

        try {
            topPkg = service.getTopRunningPackage();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return topPkg;
    }

    /**
     * Queries daily-interval usage stats for the last five minutes (1000 * 60 * 5 = 300000 ms).
     * The stats are keyed by last-used time in a TreeMap; entries with equal times overwrite one
     * another, so the later one in the list is kept. Returns an empty string when the service is
     * absent or no stats come back.
     */
    public static String getTopActivityPackageName() {

        String currentApp = "";
        UsageStatsManager usm = (UsageStatsManager) AdSDK.instance().getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) return currentApp;
        long time = System.currentTimeMillis();
        List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 60 * 5, time);
        if (appList != null) {
            SortedMap<Long, UsageStats> usageStatsMap = new TreeMap<>();
            for (UsageStats usageStats : appList) {
                usageStatsMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            if (usageStatsMap.size() != 0) {
                // lastKey is the largest last-used time, so this picks the package touched most
                // recently within the window.
                currentApp = usageStatsMap.get(usageStatsMap.lastKey()).getPackageName();
                Log.d("##== Top activity package name = " + currentApp);
            }
        }
        return currentApp;
    }

    /**
     * Checks a fixed package and activity pair through HSystem.isInstalled.
     */
    public static boolean isInstalledWx() {
        ComponentName pkt = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        return HSystem.isInstalled(pkt);
    }

    /**
     * Uses the same check as isInstalledWx, with a different fixed component.
     */
    public static boolean isInstalledQQ() {
        ComponentName pkt = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        return HSystem.isInstalled(pkt);
    }

    /**
     * Reads this app's own versionName and returns an empty string if the lookup throws. The value
     * can still be null when the manifest declares no version name.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
