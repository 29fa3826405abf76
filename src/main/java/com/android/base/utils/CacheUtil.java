/*
 * Keeps a disk cache of H5 resources in an "h5Resource" folder under the app's external cache
 * directory, one file per URL named by the string MD5Util.MD5 returns for that URL.
 * saveH5ResourceToCache copies a fetched stream into that file and hands back a stream over it;
 * getH5ResourceStreamByUrl reads it later. The clear methods delete this folder or the download
 * root, off the main thread when called from it.
 */
package com.android.base.utils;

import android.os.Looper;
import android.text.TextUtils;

import com.android.base.application.BaseApp;
import com.android.base.helper.Executable;
import com.android.base.helper.FileUtil;
import com.android.base.helper.ThreadUtils;
import com.android.base.helper.download.DownloadWrapper;
import com.android.base.remote.encrypt.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CacheUtil {
    private static final String TAG = "CacheUtil";
    private final String h5ResourceCatchDir;

    /**
     * Runs once, when the holder class initializes on the first getInstance call; it fixes the
     * folder path and creates the folder if needed.
     */
    private CacheUtil() {
        h5ResourceCatchDir = BaseApp.instance().getExternalCacheDir() + File.separator
                + "h5Resource";
        initCacheDir();
    }

    private void initCacheDir() {
        File cacheFile = new File(h5ResourceCatchDir);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
    }

    public static CacheUtil getInstance() {
        return CacheUtilHolder.INSTANCE;
    }

    public String getH5CachePath() {
        return h5ResourceCatchDir;
    }

    public void clearH5Cache() {
        clearDiskCache(getH5CachePath());
    }

    public void clearApkCache() {
        FileUtil.delete(DownloadWrapper.getRootCachePath());
    }

    public void clearDiskCache(final String dir) {
        if (TextUtils.isEmpty(dir)) return;
        try {
            // On the main thread the delete is handed to ThreadUtils.runInBackground and this
            // returns at once, before files are gone; on any other thread it deletes
            // synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ThreadUtils.runInBackground(new Executable() {
                    @Override
                    protected void execute() {
                        FileUtil.delete(new File(dir));
                    }
                });
            } else {
                FileUtil.delete(new File(dir));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the URL has no cache path or the file is absent or unreadable; a returned
     * stream belongs to the caller, who must close it.
     */
    public InputStream getH5ResourceStreamByUrl(String url) {
        String resourcePath = getH5ResourceCachePath(url);
        if (resourcePath != null) {
            File file = new File(resourcePath);
            if (file.exists() && file.canRead()) {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public String getH5ResourceCachePath(String url) {
        String resourcePath = null;
        // URLs that are empty or contain no "/" get no cache path and so are never cached.
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            String md5String = MD5Util.MD5(url);
            if (!TextUtils.isEmpty(md5String)) {
                resourcePath = h5ResourceCatchDir + File.separator + md5String;
            }
        }
        return resourcePath;
    }

    /**
     * Consumes inputStream: past the early returns it is read to the end and closed in every case,
     * so callers must use the returned stream instead. A null url or stream, or a URL with no
     * cache path, returns the original stream untouched.
     */
    public InputStream saveH5ResourceToCache(String url, InputStream inputStream) {
        if (url == null || inputStream == null) {
            return inputStream;
        }
        String path = getH5ResourceCachePath(url);
        if (TextUtils.isEmpty(path)) {
            return inputStream;
        }
        FileOutputStream outputStream = null;
        InputStream newInputStream = null;
        String tempPath = path + ".temp";
        try {
            File tempFile = new File(tempPath);
            if (!tempFile.exists()) {
                // The folder may have been deleted by clearH5Cache since construction, so it is
                // recreated before the temp file.
                initCacheDir();
                tempFile.createNewFile();
            }
            outputStream = new FileOutputStream(tempPath);
            byte[] buffer = new byte[8192];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            //下载完成后重命名为目标名称===》防止将未下载完的资源文件直接请求返回给web
            File finalFile = new File(path);
            tempFile.renameTo(finalFile);
            newInputStream = new FileInputStream(path);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return newInputStream;
    }

    private static class CacheUtilHolder {
        static CacheUtil INSTANCE = new CacheUtil();
    }
}
