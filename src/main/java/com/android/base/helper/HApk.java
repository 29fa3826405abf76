package com.android.base.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.android.base.application.BaseApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HApk {

    /**
     * Opens the system installer on the APK, shared through the app's file provider.
     */
    public static void installApk(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".AppFileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static List<String> getInstalledPackage() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : BaseApp.instance().getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    public static boolean isInstalledWx() {
        return getInstalledPackage().contains("com.tencent.mm");
    }
}
