/*
 * Downloads one APK into a shared directory under a temporary name, and shows progress in a
 * notification when a top activity exists. On success it renames the file to its final name,
 * passes it to the caller's callback and optionally installs it. The constructor decides the
 * route: an existing final file is reported at once with no download. Otherwise the wrapper
 * registers with DownLoadManager, which blocks duplicate requests for the URL until a terminal
 * callback removes it.
 */
package com.meltezo.adsdkgroup.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.utils.AppUtils;
import com.meltezo.adsdkgroup.utils.BStr;
import com.android.base.helper.FileUtil;
import com.android.base.helper.Toast;
import com.android.base.helper.download.HttpDownloader;
import com.meltezo.adsdkgroup.view.Notifier;

import java.io.File;

public class DownloadWrapper {

    public static String path = Environment.getExternalStorageDirectory() + File.separator + DownLoadManager.APK_DIR;
    /**
     * Marks partial files, so an unfinished download never matches the final name checked by
     * FileUtil.exists or DownLoadManager.isDownloaded.
     */
    public static String temp_prefix = "TXW-down_";
    private String fileName;
    private String url;
    private boolean isInstall;
    private HttpDownloader.DownloadCallback callback;
    private Intent intent;
    private Notifier notifier;

    public void setDownloadCallback(HttpDownloader.DownloadCallback callback) {
        this.callback = callback;
    }

    public DownloadWrapper(String saveFileName, String url, boolean isInstall, HttpDownloader.DownloadCallback downloadCallback) {
        if (BStr.notEmpty(saveFileName)) {
            fileName = saveFileName;
        } else {
            fileName = DownLoadManager.getFileName(url);
        }
        File apk = new File(path, fileName);
        // Here the fields other than fileName stay unset and nothing is registered. The callback
        // therefore runs synchronously inside the constructor.
        if (FileUtil.exists(apk)) {
            if (downloadCallback != null) {
                downloadCallback.onSuccess(apk);
            }
            if (isInstall) {
                HApk.installApk(apk, AdSDK.instance().getApplication());
            }
        } else {
            // E.g. "b.apk" is written as "TXW-down_b.apk" until onSuccess strips the prefix.
            this.fileName = temp_prefix + fileName;
            this.url = url;
            this.isInstall = isInstall;
            this.callback = downloadCallback;
            DownLoadManager.getInstance().add(url, this);
            download();
        }
    }

    private void download() {
        // Without a top activity, intent and notifier stay null. Every callback below checks
        // intent before touching the notifier.
        Activity activity = AppUtils.getTopActivityInstance();
        if (activity != null) {
            intent = new Intent(AdSDK.instance().getApplication(), activity.getClass());
            // The extra holds the temporary file path, not the renamed final one.
            intent.putExtra("notification_install_apk", path + File.separator + fileName);
            notifier = new Notifier(R.layout.sdk_download_progress, intent);
            notifier.setIcon(R.mipmap.ic_launcher)
                    .setImageViewResource(R.id.image, R.mipmap.ic_launcher)
                    .setTextViewText(R.id.filename, fileName);
            // hashCode() is the notification id, so each later update and the final cancel address
            // this wrapper's own notification.
            notifier.notify(hashCode());
        }
        new HttpDownloader()
                .download(url, path, fileName, new HttpDownloader.DownloadCallback() {
                    // Stores the total size in the intent and reposts the notification with it.
                    @Override
                    public void onReady(long totalSize) {
                        if (intent != null) {
                            intent.putExtra("apk_file_length", totalSize);
                            notifier.notify(DownloadWrapper.this.hashCode(), intent);
                        }
                        if (callback != null) callback.onReady(totalSize);
                    }

                    @Override
                    public void onLoading(long loadedSize, long totalSize) {
                        // A zero total would divide by zero. Such updates are dropped and are not
                        // forwarded to the callback either.
                        if (totalSize == 0) return;
                        // E.g. 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
                        int progress = (int) (loadedSize * 100 / totalSize);
                        if (intent != null)
                            notifier.setProgressBar(R.id.progress, 100, progress, false)
                                    .setTextViewText(R.id.progress_tip, progress + "%")
                                    .notify(DownloadWrapper.this.hashCode());
                        if (callback != null) callback.onLoading(loadedSize, totalSize);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (intent != null) {
                            notifier.setProgressBar(R.id.progress, 100, 100, false)
                                    .setTextViewText(R.id.progress_tip, "100%")
                                    .notify(DownloadWrapper.this.hashCode());
                            notifier.cancel(DownloadWrapper.this.hashCode());
                        }
                        // Strips the prefix, so "TXW-down_b.apk" becomes "b.apk". The renamed file
                        // is what the callback and the installer receive.
                        file = FileUtil.rename(file, file.getName().replace(temp_prefix, ""));
                        if (callback != null) callback.onSuccess(file);
                        if (isInstall)
                            HApk.installApk(file, AdSDK.instance().getApplication());
                        // Removed last, so isDownload still reports the URL while the callback and
                        // installation run.
                        DownLoadManager.getInstance().remove(url);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (intent != null) {
                            notifier.cancel(DownloadWrapper.this.hashCode());
                        }
                        if (callback != null) callback.onFailure(msg);
                        Toast.show("下载失败，请稍候重试");
                        // Removing the entry lets the same URL be requested again after the toast
                        // asks the user to retry later.
                        DownLoadManager.getInstance().remove(url);
                    }
                });
    }

}
