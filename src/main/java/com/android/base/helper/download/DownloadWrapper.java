/*
 * Runs one download for a URL. It skips the network when the final file already exists. Otherwise
 * it registers with DownLoadManager, shows a progress notification and has HttpDownloader write
 * the file under a prefixed temporary name. HttpDownloader's callbacks update the notification and
 * forward to the caller's callback. On success they rename the file to its final name and
 * optionally install it, and on both success and failure they unregister the URL.
 */
package com.android.base.helper.download;

import android.content.Intent;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.android.base.R;
import com.android.base.application.BaseApp;
import com.android.base.helper.FileUtil;
import com.android.base.helper.HApk;
import com.android.base.helper.Notifier;
import com.android.base.helper.Toast;
import com.android.base.utils.Str;

import java.io.File;

public class DownloadWrapper {
    /**
     * path is static and every constructor rewrites it, so it holds the directory of the most
     * recently created wrapper.
     */
    public static String temp_prefix = "CHGame-down_", path;
    private HttpDownloader.DownloadCallback callback;
    private boolean isInstall;
    private Notifier notifier;
    private Intent intent;
    private String fileName, url;

    public void setDownloadCallback(HttpDownloader.DownloadCallback downloadCallback) {
        callback = downloadCallback;
    }

    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static File getRootCachePath() {
        // Uses app-specific external storage when it is mounted and internal storage otherwise;
        // getRootPath follows the same rule.
        return isExternalStorageWritable() ? BaseApp.instance().getExternalCacheDir() : BaseApp.instance().getCacheDir();
    }

    public static File getRootPath() {
        return isExternalStorageWritable() ? BaseApp.instance().getExternalFilesDir(null) : BaseApp.instance().getFilesDir();
    }

    public static String getApkPath() {
        return getRootPath() + File.separator + DownLoadManager.APK_DIR;
    }

    /**
     * When the file already exists, onSuccess and the install run synchronously and nothing is
     * registered, so no notification appears and isDownload stays false for this URL.
     */
    public DownloadWrapper(String filename, String url, boolean installApk, HttpDownloader.DownloadCallback downloadCallback) {
        path = getApkPath();
        if (Str.notEmpty(filename))
            fileName = filename;
        else
            fileName = DownLoadManager.getFileName(url);
        File file = new File(path, fileName);
        if (FileUtil.exists(file)) {
            if (downloadCallback != null)
                downloadCallback.onSuccess(file);
            if (installApk)
                HApk.installApk(file, BaseApp.instance());
            return;
        }
        // The prefix stops a partial file from satisfying the existence check above, or
        // isDownloaded, until onSuccess renames it.
        fileName = temp_prefix + fileName;
        this.url = url;
        this.isInstall = installApk;
        this.callback = downloadCallback;
        // Registration comes before download so the URL counts as active before any callback can
        // remove it.
        DownLoadManager.getInstance().add(url, DownloadWrapper.this);
        download();
    }

    private void download() {
        intent = new Intent(BaseApp.instance(), AppCompatActivity.class);
        intent.putExtra("notification_install_apk", path + File.separator + fileName);
        notifier = new Notifier(R.layout.download_progress, intent);
        notifier.setIcon(R.mipmap.ic_launcher).setImageViewResource(R.id.image, R.mipmap.ic_launcher)
                .setTextViewText(R.id.filename, fileName);
        // The wrapper's hashCode is the notification id, so every later update and the final
        // cancel address this same notification.
        notifier.notify(hashCode());
        HttpDownloader httpDownloader = new HttpDownloader();
        httpDownloader.download(url, path, fileName, new HttpDownloader.DownloadCallback() {
            @Override
            public void onReady(long length) {
                intent.putExtra("apk_file_length", length);
                notifier.notify(DownloadWrapper.this.hashCode(), intent);
                if (callback != null)
                    callback.onReady(length);
            }

            @Override
            public void onLoading(long progress, long length) {
                if (length == 0) return;
                // Percent of bytes received, e.g. 512000 of 2048000 gives 25. The zero check above
                // avoids dividing by zero.
                int per = (int) ((progress * 100) / length);
                notifier.setProgressBar(R.id.progress, 100, per, false).setTextViewText(R.id.progress_tip, per + "%").notify(DownloadWrapper.this.hashCode());
                if (callback != null)
                    callback.onLoading(progress, length);
            }

            @Override
            public void onSuccess(File file) {
                notifier.setProgressBar(R.id.progress, 100, 100, false).setTextViewText(R.id.progress_tip, "100%").notify(DownloadWrapper.this.hashCode());
                notifier.cancel(DownloadWrapper.this.hashCode());
                // Strips the prefix to get the final name, e.g. CHGame-down_app.apk becomes
                // app.apk, and passes the renamed file on.
                File okFile = FileUtil.rename(file, file.getName().replace(temp_prefix, ""));
                if (callback != null)
                    callback.onSuccess(okFile);
                if (isInstall)
                    HApk.installApk(okFile, BaseApp.instance());
                // Unregistering comes last, so the same URL can be downloaded again.
                DownLoadManager.getInstance().remove(url);
            }

            @Override
            public void onFailure(String info) {
                notifier.cancel(DownloadWrapper.this.hashCode());
                if (callback != null)
                    callback.onFailure(info);
                Toast.show("下载失败，请稍候重试");
                DownLoadManager.getInstance().remove(url);
            }
        });
    }
}
