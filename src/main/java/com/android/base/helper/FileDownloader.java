/*
 * Enqueues a file download with the system DownloadManager and polls its status once per second on
 * a single background thread. Each poll reports progress, success or failure to a listener.
 * download stores the id that each poll reads, and setDownloadStatusListener starts the polling.
 * Polls that run before an id is set simply find no row. Polling ends when the executor shuts down
 * after success, failure or an exception, and a shut-down executor cannot be reused, so one
 * instance tracks one download.
 */
package com.android.base.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.android.base.application.BaseApp;
import com.android.base.utils.Str;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 方便地使用 {@link DownloadManager} 下载文件
 *
 */
public class FileDownloader {

  private ScheduledExecutorService service;
  private DownloadManager manager;
  private onDownloadStatus downloadStatus;
  /**
   * This is -1 until download or setDownloadId sets it; a query for -1 matches no row, so those
   * polls report nothing.
   */
  private long downloadId = -1;
  private String dir;
  private String fileName;

  public FileDownloader(String dir, String fileName) {
    this.dir = dir;
    this.fileName = fileName;
    manager = (DownloadManager) BaseApp.instance().getSystemService(Context.DOWNLOAD_SERVICE);
    service = Executors.newSingleThreadScheduledExecutor();
  }

  /**
   * 使用请求管理器启动下载任务
   */
  public long download(String url, int downloadtype) throws Exception {
    Uri resource = Uri.parse(url);

    DownloadManager.Request request = new DownloadManager.Request(resource);
    // downloadtype is passed straight through as DownloadManager's allowed-network bit flags, such
    // as Request.NETWORK_WIFI.
    request.setAllowedNetworkTypes(downloadtype);

    // A destination is set only when both dir and fileName are non-blank; otherwise
    // DownloadManager picks its default location.
    if (Str.notBlank(dir) && Str.notBlank(fileName)) {
      File dirFile = new File(
          Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dir);
      if (!dirFile.exists()) {
        dirFile.mkdirs();
      }
      File targetFile = new File(dirFile, fileName);
      // An existing file is deleted first so the download can be saved under the given name
      // instead of colliding with the old file.
      if (targetFile.exists()) {
        targetFile.delete();
      }
      request.setDestinationInExternalPublicDir(dir, fileName);
    }
    downloadId = manager.enqueue(request);
    return downloadId;
  }

  public void setDownloadStatusListener(onDownloadStatus downloadStatus) {
    this.downloadStatus = downloadStatus;
    // Each call schedules another fixed-rate task on the same executor with no initial delay, so
    // calling it twice polls twice per second.
    service.scheduleAtFixedRate(command, 0, 1, TimeUnit.SECONDS);
  }

  private Runnable command = new Runnable() {
    @Override
    public void run() {
      queryDownloadStatus(downloadId);
    }
  };

  public interface onDownloadStatus {

    void onDownloading(long current, long total);

    void onDownloaded(long downloadId, String fileUrl);

    void onFailed(String reason);
  }

  public void setDownloadId(long downloadId) {
    this.downloadId = downloadId;
  }

  /**
   * 通过查询{@link DownloadManager} 获取下载状态
   */
  public void queryDownloadStatus(long downloadId) {
    try {
      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(downloadId);
      Cursor c = manager.query(query);
      if (c != null && c.moveToFirst()) {
        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
        // The total size column holds -1 until the server reports a length, so onDownloading can
        // receive -1 as total.
        int sizeColunm = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
        int currentColunm = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
        int fileColunm = c.getColumnIndex("local_filename");
        int totalSize = c.getInt(sizeColunm);
        int currentSize = c.getInt(currentColunm);
        switch (status) {
          case DownloadManager.STATUS_RUNNING: {
            if (downloadStatus != null) {
              downloadStatus.onDownloading(currentSize, totalSize);
            }
            break;
          }
          // reason is DownloadManager's numeric reason code, passed as its decimal string.
          case DownloadManager.STATUS_FAILED: {
            if (downloadStatus != null) {
              downloadStatus.onFailed(String.valueOf(reason));
            }
            // shutdown stops later ticks; the poll that is running still finishes.
            service.shutdown();
            break;
          }
          case DownloadManager.STATUS_SUCCESSFUL: {
            if (downloadStatus != null) {
              downloadStatus.onDownloaded(downloadId, c.getString(fileColunm));
            }
            service.shutdown();
            break;
          }
          // A paused download produces no callback and polling continues; pending statuses fall
          // through the switch the same way.
          case DownloadManager.STATUS_PAUSED: {
            break;
          }
        }
      }
      if (c != null) {
        c.close();
      }
    } catch (Exception e) {
      // Any exception, such as a failed query, is reported as a failure with a fixed message and
      // stops polling.
      if (downloadStatus != null) {
        downloadStatus.onFailed("catch exception");
      }
      if (service != null) {
        service.shutdown();
      }
    }
  }
}
