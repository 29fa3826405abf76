/*
 * Lists the top level of the app's external cache directory or external files directory and
 * returns a comma-joined string of entry names with sizes in KiB, paired with the total size in
 * KiB. Subdirectories are not walked; a directory entry adds only what File.length reports for it.
 */
package com.meltezo.adsdkgroup.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Pair;

import java.io.File;

public class FileSizeUtils {
    public static Pair<String,Long> getCacheDirFileSize(Context context) {
        try {
            String str ="";
            long needClear = 0;
            // If storage is not mounted, returns ("", 0); any exception, such as a null directory
            // or listing, returns ("e", 0).
            if ("mounted".equals(Environment.getExternalStorageState())) { // 判断SD卡是否可用
                File[] files = context.getExternalCacheDir().listFiles();
                for (File f : files) {
                    // Each entry adds a leading comma and a truncated KiB size. For a.log of 3000
                    // bytes and b.tmp of 512 bytes the string is ",a.log-2,b.tmp-0" while the
                    // total is 3512/1024 = 3, because bytes are summed before the division.
                    str =str+","+f.getName()+"-"+f.length()/1024;
                    needClear += f.length();
                }
                return new Pair<>(str ,needClear/1024);
            }
            return new Pair<>("",0L);
        } catch (Exception e) {
            return new Pair<>("e",0L);
        }
    }

    public static Pair<String,Long> getFileDirFileSize(Context context) {
        try {
            String str ="";
            long needClear = 0;
            if ("mounted".equals(Environment.getExternalStorageState())) { // 判断SD卡是否可用
                // Same as getCacheDirFileSize, but over getExternalFilesDir(null), the root of the
                // app's external files area.
                File[] files =context.getExternalFilesDir(null).listFiles();
                for (File f : files) {
                    str =str+","+f.getName()+"-"+f.length()/1024;
                    needClear += f.length();
                }
                return new Pair<>(str ,needClear/1024);
            }
            return new Pair<>("",0L);
        } catch (Exception e) {
            return new Pair<>("e",0L);
        }
    }
}
