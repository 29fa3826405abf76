/*
 * Tracks apk downloads for the app through one shared instance. The public downloadApk and
 * downloadAndInstallApk overloads all funnel into one synchronized method. That method rejects an
 * empty url or one already in downloadingMap, and otherwise starts a DownloadWrapper; add and
 * remove maintain that map. A separate deprecated path runs downloads through FileDownloader and
 * keeps url-to-id entries in systemDownloadMap until its listener reports completion or failure.
 * Static helpers derive a file name from a url and check whether that file already exists on disk.
 */
package com.android.base.helper.download;

import com.android.base.application.BaseApp;
import com.android.base.helper.FileDownloader;
import com.android.base.helper.FileUtil;
import com.android.base.helper.Toast;
import com.android.base.utils.Str;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownLoadManager {
    /**
     * Computed once when the class loads, from the string form of BaseApp.appInfo followed by an
     * apk subfolder; only the deprecated path uses it.
     */
    public static final String APK_DIR = BaseApp.appInfo + File.separator + "apk";
    private Map<String, Long> systemDownloadMap = new HashMap<>();
    /**
     * Keyed by url; the in-progress check in downloadApk reads only this map, so a url counts as
     * downloading only while it has an entry here.
     */
    private Map<String, DownloadWrapper> downloadingMap = new HashMap<>();

    /**
     * The instance is created the first time Holder is touched, which is the first getInstance
     * call, and JVM class initialization makes that creation happen once.
     */
    private static final class Holder {
        private static DownLoadManager INSTANCE = new DownLoadManager();
    }

    private DownLoadManager() {
    }

    public static DownLoadManager getInstance() {
        return Holder.INSTANCE;
    }

    public Map<String, DownloadWrapper> getAllDownloading() {
        return downloadingMap;
    }

    public DownloadWrapper getDownloading(String url) {
        return downloadingMap.get(url);
    }

    public boolean isDownload(String url) {
        return this.downloadingMap.containsKey(url);
    }

    public static boolean isDownloaded(String url) {
        String filename = getFileName(url);
        if (Str.empty(filename)) return false;
        // Looks in DownloadWrapper's apk path, not in APK_DIR.
        return FileUtil.exists(new File(DownloadWrapper.getApkPath(), filename));
    }

    public static String getFileName(String url) {
        if (Str.empty(url)) return null;
        String filename = url.substring(url.lastIndexOf("/") + 1);
        // Names over 200 characters are cut to their last 100, so a 250-character name keeps
        // characters 150 to 249.
        if (filename.length() > 200) filename = filename.substring(filename.length() - 100);
        return filename;
    }

    public void add(String url, DownloadWrapper dw) {
        downloadingMap.put(url, dw);
    }

    public DownloadWrapper remove(String url) {
        return downloadingMap.remove(url);
    }

    public boolean downloadApk(String url) {
        return this.downloadApk(null, url, false, null);
    }

    public boolean downloadApk(String url, HttpDownloader.DownloadCallback downloadCallback) {
        return this.downloadApk(null, url, false, downloadCallback);
    }

    public boolean downloadAndInstallApk(String url) {
        return this.downloadApk(null, url, true, null);
    }

    public boolean downloadAndInstallApk(String url, HttpDownloader.DownloadCallback downloadCallback) {
        return this.downloadApk(null, url, true, downloadCallback);
    }

    public boolean downloadApk(String filename, String url) {
        return this.downloadApk(filename, url, false, null);
    }

    public boolean downloadApk(String filename, String url, HttpDownloader.DownloadCallback downloadCallback) {
        return this.downloadApk(filename, url, false, downloadCallback);
    }

    public boolean downloadAndInstallApk(String filename, String url) {
        return this.downloadApk(filename, url, true, null);
    }

    public boolean downloadAndInstallApk(String filename, String url, HttpDownloader.DownloadCallback downloadCallback) {
        return this.downloadApk(filename, url, true, downloadCallback);
    }

    /**
     * Synchronized so two calls through this method cannot both pass the in-progress check; it
     * does not put the url into downloadingMap itself. A null filename is passed to
     * DownloadWrapper unchanged.
     */
    private synchronized boolean downloadApk(String filename, String url, boolean installApk, HttpDownloader.DownloadCallback downloadCallback) {
        if (Str.empty(url)) {
            Toast.show("无下载地址");
            return false;
        }
        if (this.isDownload(url)) {
            Toast.show("正在下载中");
            return false;
        }
        new DownloadWrapper(filename, url, installApk, downloadCallback);
        return true;
    }

    public void upgradeApk(String url, String versionName, HttpDownloader.DownloadCallback callback) {
        // For appEngName "demo", pkgId "7" and versionName "1.2", the file is named
        // "demo_7_1.2.apk".
        String filename = BaseApp.appInfo.getAppEngName() + "_" + BaseApp.appInfo.getPkgId() + "_" + versionName + ".apk";
        this.downloadAndInstallApk(filename, url, callback);
    }

    /**
     * Clears only the deprecated path's map; downloadingMap keeps its entries.
     */
    public void release() {
        if (systemDownloadMap != null)
            systemDownloadMap.clear();
    }

    /**
     * 【包】安卓系统下载
     *
     * @param filename     下载文件名
     * @param url          下载地址
     * @param statusChange 状态改变
     * @deprecated
     */
    @Deprecated
    public void downloadApk(String filename, String url, FileDownloader.onDownloadStatus statusChange) {
        // The duplicate check applies only to urls ending in ".apk"; any other url may start again
        // while it is still running.
        if (systemDownloadMap.containsKey(url) && url.endsWith(".apk")) {
            Toast.show("正在下载中");
            return;
        }
        try {
            FileDownloader fd = new FileDownloader(APK_DIR, filename);
            long downloadId = fd.download(url, 3);
            // Both terminal callbacks drop the url from the map so it can be downloaded again.
            fd.setDownloadStatusListener(new FileDownloader.onDownloadStatus() {
                @Override
                public void onDownloading(long total, long length) {
                    if (null != statusChange)
                        statusChange.onDownloading(total, length);
                }

                @Override
                public void onDownloaded(long downloadId, String file) {
                    if (statusChange != null)
                        statusChange.onDownloaded(downloadId, file);
                    systemDownloadMap.remove(url);
                }

                @Override
                public void onFailed(String message) {
                    if (statusChange != null)
                        statusChange.onFailed(message);
                    systemDownloadMap.remove(url);
                }
            });
            // The url is recorded only after the download has started and the listener is set.
            systemDownloadMap.put(url, downloadId);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here falls back to the wrapper path, which also installs the apk but no
            // longer reports to statusChange.
            DownLoadManager.getInstance().downloadAndInstallApk(filename, url);
        }
    }
}
