package com.meltezo.adsdkgroup.helper;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.meltezo.adsdkgroup.AdSDK;

/**
 * What the device can open: activities for intents and installed components.
 */
public class HSystem {
    private static PackageManager pm() {
        return AdSDK.instance().getApplication().getPackageManager();
    }

    /** Some activity resolves the intent. */
    public static boolean isActivityExisting(Intent intent) {
        return intent != null && intent.resolveActivity(pm()) != null;
    }

    /** At least one activity answers the intent with the default category. */
    public static boolean isAvailable(Intent intent) {
        return intent != null && !pm().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isInstalled(ComponentName component) {
        try {
            pm().getActivityInfo(component, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
