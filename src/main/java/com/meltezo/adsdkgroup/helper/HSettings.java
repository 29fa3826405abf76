/*
 * Helpers for the usage-access setting and for auto-start settings screens. hasUsageStatsOption
 * and isSwitchOn combine into a three-state status and into the decision whether to prompt the
 * user. The start methods open a settings screen only when an activity resolves it.
 * getAutoRunIntent walks a fixed list of intent URIs in order and returns the first one the device
 * can open.
 */
package com.meltezo.adsdkgroup.helper;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.utils.OSUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HSettings {

    public static boolean hasUsageStatsOption() {
        // False below API 19, when there is no Application, or when no settings activity handles
        // the usage-access action.
        if (Build.VERSION.SDK_INT < 19) return false;
        if (AdSDK.instance().getApplication() == null) return false;
        final Intent usageStatsIntent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        List<ResolveInfo> list = AdSDK.instance().getApplication().getPackageManager().queryIntentActivities(usageStatsIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static void startUsageStats() {
        // Does nothing below API 21 or when no activity resolves the intent.
        if (Build.VERSION.SDK_INT < 21) return;
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(AdSDK.instance().getApplication().getPackageManager()) != null) {
            AdSDK.instance().getApplication().startActivity(intent);
        }
    }

    public static boolean isSwitchOn() {
        try{
            if (Build.VERSION.SDK_INT < 19) return false;
            final long END = System.currentTimeMillis();
            final UsageStatsManager usageStatsManager = (UsageStatsManager) AdSDK.instance()
                    .getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
            // Queries from time 0 to now, and any non-empty result counts as access being on.
            final List<UsageStats> queryUsageStats = usageStatsManager
                    .queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, END);
            return (queryUsageStats != null && !queryUsageStats.isEmpty());
        }catch (Exception e){
            // A failure counts as on, so isShowDownloadSetting will not prompt.
            return true;
        }
    }

    public static boolean isShowDownloadSetting(){
        // True only when the option exists, access is off, and OSUtils does not report the one
        // excluded OSUtils.ROM type.
        return hasUsageStatsOption() && !isSwitchOn() && OSUtils.getRomType() != OSUtils.ROM.Flyme;
    }

    public static void startStorageSettings(){
        try{
            Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(AdSDK.instance().getApplication().getPackageManager()) != null) {
                AdSDK.instance().getApplication().startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 1 when usage access is on, 0 when the settings option exists but is off, 2 when the option
     * is not available.
     */
    public static int getDownloadStatus(){
        if (hasUsageStatsOption()){
            if (isSwitchOn()){
                return 1;
            }else{
                return 0;
            }
        }
        return 2;
    }

    /**
     * Intent URIs in Intent.toUri format, tried in list order, so earlier entries take precedence
     * over later ones. The "$uid" placeholder is filled in at lookup time.
     */
    private static String[] autoRunIntent = new String[]{
            //VIVO
            "#Intent;component=com.vivo.permissionmanager/.activity.SoftPermissionDetailActivity;S.packagename=com.meltezo.xinwenzhuan;S.title=淘新闻;end",
            //小米
            "#Intent;action=miui.intent.action" +
                    ".APP_PERM_EDITOR;component=com.android.settings/com.miui" +
                    ".securitycenter.permission.AppPermissionsEditor;S" +
                    ".extra_package_uid=$uid@;end",
            "#Intent;action=android.intent.action.MAIN;component=com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity;end",
            //魅族
            "#Intent;action=com.meizu.safe.security.SHOW_APPSEC;S.packageName=com.meltezo.xinwenzhuan;end",
            //OPPO
            "#Intent;action=android.intent.action.MAIN;component=com.oppo.safe/.permission.startup.StartupAppListActivity;end",
            "#Intent;action=android.intent.action.MAIN;component=com.color.safecenter/.permission.startup.StartupAppListActivity;end",
            "#Intent;action=android.intent.action.MAIN;component=com.coloros.safecenter/.permission.startup.StartupAppListActivity;end",
            "#Intent;action=android.intent.action.MAIN;component=com.coloros.safecenter/.startupapp.StartupAppListActivity;end",
            //华为
            "#Intent;action=android.intent.action.MAIN;component=com.huawei.systemmanager/.optimize.bootstart.BootStartActivity;end",
            "#Intent;action=android.intent.action.MAIN;component=com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity;end",
            //iQOO
            "#Intent;action=android.intent.action.MAIN;component=com.iqoo.secure/.MainGuideActivity;end"
    };

    public static Intent getAutoRunIntent(){
        // Lowercased so the brand comparison below ignores case.
        String brand = android.os.Build.BRAND.toLowerCase();
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(autoRunIntent));
        // For this one brand, an application-details screen is appended as the last candidate.
        if (brand.equals("meizu") && !list.contains("package:com.meltezo.xinwenzhuan#Intent;action=android.settings.APPLICATION_DETAILS_SETTINGS;end"))
            list.add("package:com.meltezo.xinwenzhuan#Intent;action=android.settings.APPLICATION_DETAILS_SETTINGS;end");
        for (String value:list){
            if (value.contains("$uid")){
                // If the package lookup fails, the placeholder is replaced with an empty string.
                String uid = "";
                try {
                    uid = "" + AdSDK.instance().getApplication().getPackageManager()
                            .getPackageInfo(AdSDK.instance().getApplication().getPackageName(), 0).applicationInfo.uid;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                value = value.replace("$uid", uid);
            }
            try{
                Intent intent = Intent.parseUri(value, 0);
                // An entry is returned only if both HSystem checks pass. Unparsable entries are
                // skipped, and null means no candidate matched.
                if (HSystem.isActivityExisting(intent) && HSystem.isAvailable(intent)){
                    return intent;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
