/*
 * Reads device-state signals from a Context: whether USB debugging or any accessibility service is
 * on, whether a spoken-feedback accessibility service is active, an app-ops check made through
 * reflection, whether RootBeer reports root, and the names of installed non-system packages. The
 * methods share no state, and the private isAccessibilitySettingsOn helper is used only by
 * isScreenReaderActive. Several methods return false or an empty list on a null context or a
 * failure instead of throwing.
 */
package com.meltezo.adsdkgroup.utils;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.meltezo.adsdkgroup.helper.Log;
import com.scottyab.rootbeer.RootBeer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CheckPermissionUtils {

    /**
     * The action and category together form an intent that matches services declaring spoken
     * feedback, which is how screen readers are found below.
     */
    private static final String SCREEN_READER_INTENT_ACTION =
            "android.accessibilityservice.AccessibilityService";
    private static final String SCREEN_READER_INTENT_CATEGORY =
            "android.accessibilityservice.category.FEEDBACK_SPOKEN";
    //检测usb调试功能是否开启
    public static boolean checkADBEnable(Context context) {
        if (context == null) {
            return false;
        }
        // The secure setting is read with a default of 0, so an absent setting counts as disabled
        // and any positive value counts as enabled.
        boolean outdebug = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0) > 0;

        if (outdebug) {
            Log.d("adSdk **** ADB ENABLE");
            return true;
        } else {
            Log.d("adSdk **** ADB UNABLE");

            return false;

        }
    }


    /**
     * Reports only the system-wide accessibility flag, which is true when at least one
     * accessibility service is enabled; it does not say which service.
     */
    public static boolean isAccessibilityEnabled(Context context) throws RuntimeException {
        if (context == null) {
            return false;
        } else {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            boolean isEnabled = accessibilityManager.isEnabled();
            Log.d("adSdk **** AccessibilityEnabled is open:"+isEnabled);

            return isEnabled;
        }
    }

    /**
     * Finds installed spoken-feedback services, then picks a check by API level: a per-package
     * status content provider up to 15, the enabled-services setting from 26, and the
     * running-services list for the levels in between.
     */
    private static boolean isScreenReaderActive(Context context) {
        Intent screenReaderIntent = new Intent(SCREEN_READER_INTENT_ACTION);
        screenReaderIntent.addCategory(SCREEN_READER_INTENT_CATEGORY);
        List<ResolveInfo> screenReaders = context.getPackageManager().queryIntentServices(screenReaderIntent, 0);
        boolean serviceEnabled = false;

        if (screenReaders != null && screenReaders.size() > 0) {
            if (Build.VERSION.SDK_INT <= 15) {
                ContentResolver cr = context.getContentResolver();
                Cursor cursor;
                int status;
                for (ResolveInfo screenReader : screenReaders) {
                    cursor = cr.query(
                            Uri.parse(
                                    "content://" +
                                            screenReader.serviceInfo.packageName + ".providers.StatusProvider"
                            ),
                            null, null, null, null
                    );
                    if (cursor == null) {
                        continue;
                    }

                    if (!cursor.moveToFirst()) {
                        continue;
                    }

                    // Only the first column of the first row is read; a status of 1 returns true
                    // at once, and any other value moves on to the next reader.
                    status = cursor.getInt(0);
                    cursor.close();
                    if (status == 1) {
                        return true;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 26) {
                for (ResolveInfo screenReader : screenReaders) {
                    // Each component is named as package/class, the form the enabled-services
                    // setting uses, for example com.example.reader/com.example.reader.TalkService.
                    serviceEnabled |= isAccessibilitySettingsOn(context, screenReader.serviceInfo.packageName + "/" + screenReader.serviceInfo.name);

                }
            } else {
                List<String> runningServices = new ArrayList<>();
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Matching is by package name only, so any running service from a screen reader's
                // package counts as active.
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    runningServices.add(service.service.getPackageName());
                }
                for (ResolveInfo screenReader : screenReaders) {
                    if (runningServices.contains(screenReader.serviceInfo.packageName)) {
                        serviceEnabled |= true;
                    }
                }
            }
        }
        return serviceEnabled;
    }

    /**
     * The setting is a colon-separated list of package/class names and is compared ignoring case;
     * for "a/a.S:b/b.T" and serviceName "b/b.T", the second token matches. A null setting, meaning
     * none are enabled, gives false.
     */
    private static boolean isAccessibilitySettingsOn(Context mContext, String serviceName) {
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        String settingValue = Settings.Secure.getString(
                mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (settingValue != null) {
            mStringColonSplitter.setString(settingValue);
            while (mStringColonSplitter.hasNext()) {
                String accessibilityService = mStringColonSplitter.next();

                if (accessibilityService.equalsIgnoreCase(serviceName)) {
                    return true;
                }
            }
        }


        return false;
    }

    /**
     * Calls AppOpsManager.checkOp through reflection with the fixed op code 24, the calling uid
     * and this package, and returns true only for mode 0, which AppOpsManager defines as allowed.
     * Any reflection or invocation failure, including one caused by a null context, leaves the
     * result false.
     */
    public static boolean getAppOps(Context context) {
        boolean result = false;
        try {
            Object appOpsManager = context.getSystemService("appops");
            if (appOpsManager == null) {
                return false;
            }
            Class appOpsClass = appOpsManager.getClass();
            Class[] paramTypes = new Class[3];
            paramTypes[0] = Integer.TYPE;
            paramTypes[1] = Integer.TYPE;
            paramTypes[2] = String.class;
            Method checkOpMethod = appOpsClass.getMethod("checkOp", paramTypes);
            if (checkOpMethod == null) {
                return false;
            }
            Object[] args = new Object[3];
            args[0] = 24;
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // uid.
            args[1] = Binder.getCallingUid();
            args[2] = context.getPackageName();
            int mode = (Integer) checkOpMethod.invoke(appOpsManager, args);
            result = mode == 0;
        } catch (Exception e) {
        }
        return result;
    }



    /**
     * RootBeer exceptions reach the caller here; isMRt runs the same check but returns false when
     * an exception is thrown.
     */
    public static boolean isRoot(Context context){
        return  new RootBeer(context).isRooted();
    }

    public static boolean isMRt(Context context){
        try {
            return  new RootBeer(context).isRooted();
        }catch (Exception e){
            return  false;
        }
    }


    /**
     * Keeps only packages without FLAG_SYSTEM. Any Throwable is swallowed, so a failure partway
     * through returns the names collected up to that point, or an empty list.
     */
    public static List<String> getPkgList(Context context) {
        List<String> pkgList = new ArrayList<>();

        try {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);

            for (PackageInfo info : packageInfos) {
                String pkgName = info.packageName;
                if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    pkgList.add(pkgName);
                }

            }
        } catch (Throwable e) {
        }
        return pkgList;
    }

}
