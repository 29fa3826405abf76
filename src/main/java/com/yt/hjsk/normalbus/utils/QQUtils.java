package com.yt.hjsk.normalbus.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.android.base.helper.Toast;

/**
 * Opens QQ's "join group" page for the group key the server sends (BusConfData.qqAndroidKey).
 */
public class QQUtils {

    public static boolean joinQQGroup(Activity activity, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=" + Uri.encode(key)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.show("未安装手机QQ或安装的版本不支持");
            return false;
        }
    }
}
