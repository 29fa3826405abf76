/*
 * Static helpers for working with other apps: installing, uninstalling, launching and listing
 * packages through intents and the PackageManager. Most use the SDK's Application context, so
 * calls that start activities add FLAG_ACTIVITY_NEW_TASK, since no activity task is available.
 * Most methods catch exceptions and report false instead of throwing. Package listing tries the
 * full installed list first and falls back to launcher activities.
 */
package com.meltezo.adsdkgroup.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.service.RunningAppProcessService;
import com.meltezo.adsdkgroup.utils.BArr;
import com.meltezo.adsdkgroup.utils.BStr;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HApk {

    public static boolean installApk(String path, Context context){
        return installApk(new File(path), context);
    }

    /**
     * True means only that the install screen was requested, not that installation finished. Any
     * exception, such as a missing provider or no matching activity, gives false.
     */
    public static boolean installApk(File file, Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context,
                        AdSDK.instance().getUserProperty().getVestPackge() + ".AppFileProvider",
                        file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the system uninstall prompt for the package. Empty names and start failures are
     * ignored silently.
     */
    public static void uninstallApk(String packageName) {
        if (BStr.empty(packageName)) return;
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdSDK.instance().getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan of every installed package for an exact name match. Empty names and any
     * exception give false.
     */
    public static boolean isPackageInstalled(String packageName) {
        try {
            if (BStr.empty(packageName)) return false;
            boolean isInstalled = false;
            PackageManager packageManager = AdSDK.instance().getApplication().getPackageManager();
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
            int length = BArr.empty(packageInfoList) ? 0 : packageInfoList.size();
            for (int i = 0; i < length; i++) {
                String pkName = packageInfoList.get(i).packageName;
                if (pkName.equals(packageName)) {
                    isInstalled = true;
                    break;
                }
            }
            return isInstalled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * getLaunchIntentForPackage returns null when the package is absent or has no launcher
     * activity, which gives false. Exceptions from startActivity are not caught here.
     */
    public static boolean startApp(String packageName) {
        Intent myIntent = AdSDK.instance().getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        if (myIntent != null) {
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdSDK.instance().getApplication().startActivity(myIntent);
            return true;
        } else {
            return false;
        }
    }

    public static boolean startAppWithDeepLink(String packageName, String deepLink) {
        try {
            Uri uri = Uri.parse(deepLink);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            // Without a package, the URI may open in any app that handles it.
            if (BStr.notEmpty(packageName)) intent.setPackage(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdSDK.instance().getApplication().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isIntentAvailable(Context context, String action) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action);
        // Counts only activities that match the default category.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static void openWeixinToQR(Context context) {
        try {
            // When the package is not installed this intent is null. The exception thrown by
            // putExtra is caught, so the call does nothing.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null: an empty result from both sources becomes a new empty list.
     */
    public static List<String> getInstalledPackage(){
        List<String> stringList = getPkgListA();
        if (BArr.empty(stringList)){
            stringList = getPkgListB();
        }
        if (BArr.empty(stringList))
            stringList = new ArrayList<>();
        return stringList;
    }

    private static List<String> getPkgListA(){
        List<String> pkgList = new ArrayList<>();
        PackageManager pm = AdSDK.instance().getApplication().getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            pkgList.add(packageInfo.packageName);
        }
        return pkgList;
    }

    /**
     * Adds one entry per launcher activity, so a package with several launcher activities appears
     * more than once.
     */
    private static List<String> getPkgListB(){
        List<String> pkgList = new ArrayList<>();
        PackageManager pm = AdSDK.instance().getApplication().getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(mainIntent, 0);
        for(int i=0; i<resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            pkgList.add(resolveInfo.activityInfo.packageName);
        }
        return pkgList;
    }

    /**
     * Reads the package name from an APK file on disk; an unparsable file gives "".
     */
    public static String getPackageName(String apkPath) {
        PackageInfo packageInfo = AdSDK.instance().getApplication().getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (packageInfo != null)
            return packageInfo.packageName;
        else
            return "";
    }

    /**
     * Returns false when no app handles the market URI and startActivity throws.
     */
    public static boolean goToMarket(String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdSDK.instance().getApplication().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Above API 19, counts running processes from RunningAppProcessService, minus those whose name
     * contains "com.meltezo.xinwenzhuan". Returns true when at most one remains, e.g. 3 processes
     * with 2 matching leave 1, so true. An empty list, or API 19 and below, gives false.
     */
    public static boolean mustUseStat() {
        if (Build.VERSION.SDK_INT > 19){
            List<ActivityManager.RunningAppProcessInfo> list = new RunningAppProcessService().getRunningApps();
            if (BArr.empty(list)) return false;
            int size = list.size();
            for (ActivityManager.RunningAppProcessInfo processInfo : list){
                if (processInfo.processName.contains("com.meltezo.xinwenzhuan")){
                    size --;
                }
            }
            return !(size > 1);
        }
        return false;
    }
}
