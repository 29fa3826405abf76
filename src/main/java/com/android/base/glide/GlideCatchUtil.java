package com.android.base.glide;

import android.os.Looper;

import com.android.base.application.BaseApp;
import com.android.base.helper.Executable;
import com.android.base.helper.ThreadUtils;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide 缓存与文件夹的清理
 */
public class GlideCatchUtil {

    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 清除图片磁盘缓存；主线程调用时在后台执行
     */
    public void clearImageDiskCache() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadUtils.runInBackground(new Executable() {
                @Override
                protected void execute() {
                    Glide.get(BaseApp.instance()).clearDiskCache();
                }
            });
        } else {
            Glide.get(BaseApp.instance()).clearDiskCache();
        }
    }

    /**
     * 删除文件夹里的文件，deleteThisPath 时连同该文件夹（或文件）本身
     */
    public void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) return;
        delete(new File(filePath), deleteThisPath);
    }

    private void delete(File file, boolean deleteThis) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child, true);
        }
        if (deleteThis) file.delete();
    }
}
