/*
 * Queues a file download with the system DownloadManager, then polls its status every second on
 * one background thread and reports progress, completion or failure through an onDownloadStatus
 * listener. The instance keeps a download id that download, setDownloadId and the polling task all
 * share. Call download or setDownloadId before setDownloadStatusListener, because polling starts
 * at once with whatever id is set. Polling stops for good after success, failure or an exception.
 */
package com.meltezo.adsdkgroup.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.meltezo.adsdkgroup.AdSDK;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 实现方法
 * 建立保存文件目录
 * 保存文件名称
 * 开启下载程序
 */
public class FileDownloader {
    private String dir;//下载文件存放目录，相对外部存储根目录
    private String fileName;//下载文件存放名称
    /**
     * -1 means nothing has been queued; polling that id finds no row, so no callback fires and
     * polling continues.
     */
    private long downloadId = -1;//下载进程ID

    private DownloadManager manager;

    /**
     * Created in the constructor and shut down after a final status, so each instance polls at
     * most one download.
     */
    private ScheduledExecutorService service;

    private onDownloadStatus downloadStatus;



    /**
     * Reads the field on every tick, so a setDownloadId call after polling has started changes
     * which download is watched.
     */
    private Runnable command = new Runnable() {
        @Override
        public void run() {
            queryDownloadStatus(downloadId);
        }
    };

    public FileDownloader(String dir, String fileName){
        this.dir = dir;
        this.fileName = fileName;
        manager = (DownloadManager) AdSDK.instance().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        service = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * flags is a bitmask of DownloadManager.Request network types, for example NETWORK_WIFI to
     * allow Wi-Fi only. Unless both dir and fileName are non-blank, no destination is set and
     * DownloadManager chooses its default location.
     */
    public long download(String apkUrl, int flags) throws Exception{
        Uri uri = Uri.parse(apkUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(flags);
        //path / filePath
        if (BStr.notBlank(dir) && BStr.notBlank(fileName)) {
            //保存文件
            File dirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // This path, storage root plus dir plus fileName, is the same one
            // setDestinationInExternalPublicDir resolves to, so an old file there is removed
            // before the new download writes to that place.
            File apk = new File(dirFile, fileName);
            if (apk.exists()) {
                //删除文件
                apk.delete();
            }

            //设置下载存放目录
            request.setDestinationInExternalPublicDir(dir, fileName);
        }
        //开启下载
        downloadId = manager.enqueue(request);

        // The same id is also kept in the field for the poller.
        return downloadId;
    }

    /**
     * Polls at once, then every second on one background thread, which is where callbacks arrive.
     * The executor is shut down on failure, success or error and cannot restart, so call
     * this once per instance.
     */
    public void setDownloadStatusListener(onDownloadStatus downloadStatus){
        this.downloadStatus = downloadStatus;
        //开始定时器去监听状态
        service.scheduleAtFixedRate(command, 0, 1, TimeUnit.SECONDS);
    }


    /**
     * Lets a caller watch a download that was queued earlier, for example one whose id was saved
     * before.
     */
    public void setDownloadId(long did) {
        downloadId = did;
    }




    /*定期获取下载状态
     * */
    public void queryDownloadStatus(long downloadId) {

        Cursor c = null;
        try {
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadId);
            c = manager.query(q);
            // When no row exists for the id, nothing is reported and the next tick tries again.
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // COLUMN_REASON holds the failure code, which is passed to onFailed as text.
                int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                int fileSizeIdx =
                        c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int bytesDLIdx =
                        c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

                int localUri = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                // DownloadManager reports a total of -1 until the size is known, so early
                // onDownloading calls can see total -1.
                int fileSize = c.getInt(fileSizeIdx);

                int bytesDL = c.getInt(bytesDLIdx);
                switch (status) {
                    // Pending and paused downloads report nothing, and polling continues.
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        break;
                    case DownloadManager.STATUS_FAILED:
                        if (downloadStatus != null) {
                            downloadStatus.onFailed(String.valueOf(reason));
                        }

                        // Shutting down lets the current run finish but stops all later runs.
                        service.shutdown();
                        break;
                    case DownloadManager.STATUS_RUNNING:

                        //正在下载
                        if (downloadStatus != null) {
                            downloadStatus.onDownloading(bytesDL, fileSize);
                        }
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:

                        if (downloadStatus != null) {
                            downloadStatus.onDownloaded(downloadId, c.getString(localUri));
                        }
                        //返回下载文件
                        service.shutdown();
                        break;
                }

            }

        } catch (Exception e) {

            // Any exception during the query or in a callback, such as a missing column, reports
            // "catch exception" and stops polling.
            if (downloadStatus != null) {
                downloadStatus.onFailed("catch exception");
            }
            if (service != null) {
                service.shutdown();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * current and total are byte counts; downId is the id from DownloadManager.enqueue, and path
     * is the value of the local file name column.
     */
    public interface onDownloadStatus {
        void onDownloading(long current, long total);

        void onDownloaded(long downId, String path);

        void onFailed(String msg);
    }


}
