/*
 * Tracks APK downloads by URL and starts them. All public downloadApk and downloadAndInstallApk
 * overloads funnel into one synchronized method. That method refuses empty or already-active URLs
 * and hands the work to a new DownloadWrapper. The wrapper registers itself in downloadingMap
 * while it runs and removes itself on success or failure. A second map serves only the deprecated
 * FileDownloader path.
 */
package com.meltezo.adsdkgroup.helper;

import com.meltezo.adsdkgroup.utils.BStr;
import com.meltezo.adsdkgroup.utils.FileDownloader;
import com.android.base.helper.FileUtil;
import com.android.base.helper.download.HttpDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownLoadManager {

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class, and class
     * initialization makes that thread-safe.
     */
    private static final class Holder {
        private static DownLoadManager INSTANCE = new DownLoadManager();
    }

    private DownLoadManager() {
    }

    public static DownLoadManager getInstance() {
        return Holder.INSTANCE;
    }

    private Map<String, Long> systemDownloadMap = new HashMap<>();
    /**
     * In-flight wrappers keyed by the exact URL string. An entry lives from the wrapper's
     * self-registration until its success or failure callback removes it.
     */
    private Map<String, DownloadWrapper> downloadingMap = new HashMap<>();

    public Map<String, DownloadWrapper> getAllDownloading() {
        return downloadingMap;
    }

    public DownloadWrapper getDownloading(String url) {
        return downloadingMap.get(url);
    }

    public boolean isDownload(String url) {
        return downloadingMap.containsKey(url);
    }

    /**
     * Looks only for the name derived from the URL, so a file saved under a custom saveFileName,
     * or one still carrying the temporary prefix, is not found here.
     */
    public static boolean isDownloaded(String url) {
        String filename = getFileName(url);
        if (BStr.empty(filename)) return false;
        return FileUtil.exists(new File(DownloadWrapper.path, filename));
    }

    public static String getFileName(String url) {
        if (BStr.empty(url)) return null;
        String filename = url.substring(url.lastIndexOf("/") + 1);
        // Names longer than 200 characters are cut to their last 100, e.g. a 250-character name
        // keeps positions 150 to 249.
        if (filename.length() > 200) {
            filename = filename.substring(filename.length() - 100);
        }
        return filename;
    }

    public void add(String url, DownloadWrapper wrapper) {
        downloadingMap.put(url, wrapper);
    }

    public DownloadWrapper remove(String url) {
        return downloadingMap.remove(url);
    }

    public boolean downloadApk(String url) {
        return downloadApk(null, url, false, null);
    }

    public boolean downloadApk(String url, HttpDownloader.DownloadCallback downloadCallback) {
        return downloadApk(null, url, false, downloadCallback);
    }

    public boolean downloadAndInstallApk(String url) {
        return downloadApk(null, url, true, null);
    }

    public boolean downloadAndInstallApk(String url, HttpDownloader.DownloadCallback downloadCallback) {
        return downloadApk(null, url, true, downloadCallback);
    }

    public boolean downloadApk(String saveFileName, String url) {
        return downloadApk(saveFileName, url, false, null);
    }

    public boolean downloadApk(String saveFileName, String url, HttpDownloader.DownloadCallback downloadCallback) {
        return downloadApk(saveFileName, url, false, downloadCallback);
    }

    public boolean downloadAndInstallApk(String saveFileName, String url) {
        return downloadApk(saveFileName, url, true, null);
    }

    public boolean downloadAndInstallApk(String saveFileName, String url, HttpDownloader.DownloadCallback downloadCallback) {
        return downloadApk(saveFileName, url, true, downloadCallback);
    }

    /**
     * Synchronized so the duplicate check and the wrapper's registration, which runs inside its
     * constructor, happen under one lock. Returns true also when the file already exists and the
     * wrapper only reports it.
     */
    private synchronized boolean downloadApk(String saveFileName, String url, boolean isInstall, HttpDownloader.DownloadCallback downloadCallback) {
        if (BStr.empty(url)) return false;
        if (isDownload(url)) return false;
        new DownloadWrapper(saveFileName, url, isInstall, downloadCallback);
        return true;
    }

    public void upgradeApk(String url, String version, HttpDownloader.DownloadCallback downloadCallback) {
        // The version goes into the file name, so version "2.1" saves as "xinwenzhuan_2.1.apk" and
        // never reuses another version's file.
        String saveName = "xinwenzhuan" + "_" + version + ".apk";
        downloadAndInstallApk(saveName, url, downloadCallback);
    }

    public void release() {
        // Clears only the deprecated path's map; active DownloadWrapper entries stay registered.
        if (systemDownloadMap != null) systemDownloadMap.clear();
    }

    public static final String APK_DIR = "meltezo" + File.separator + "apk";

    /**
     * @deprecated use {@link DownloadWrapper}
     */
    @Deprecated
    public void downloadApk(String saveFileName, final String url, final FileDownloader.onDownloadStatus status) {
        // Skips only when the URL is already tracked and ends in ".apk"; other URLs may be started
        // again while running.
        if (systemDownloadMap.containsKey(url) && url.endsWith(".apk")) return;
        try {
            {
                FileDownloader fileDownloader = new FileDownloader(APK_DIR, saveFileName);
                long downloadId = fileDownloader.download(url, 3);
                // Attached after the download has been started. Both terminal callbacks drop the
                // URL so it can be requested again.
                fileDownloader.setDownloadStatusListener(new FileDownloader.onDownloadStatus() {
                    @Override
                    public void onDownloading(long downloaded, long total) {
                        if(status != null) status.onDownloading(downloaded, total);
                    }

                    @Override
                    public void onDownloaded(long downloaded, String filePath) {
                        if(status != null) status.onDownloaded(downloaded, filePath);
                        systemDownloadMap.remove(url);
                    }

                    @Override
                    public void onFailed(String cause) {
                        if(status != null) status.onFailed(cause);
                        systemDownloadMap.remove(url);
                    }
                });
                systemDownloadMap.put(url, downloadId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during setup falls back to the DownloadWrapper path, which also
            // installs the file when done.
            getInstance().downloadAndInstallApk(saveFileName, url);
        }
    }

}
