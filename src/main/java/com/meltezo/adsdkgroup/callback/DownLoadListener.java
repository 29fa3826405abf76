/*
 * Follows an ad's app download: idle, start with URL and app name, progress as already of total,
 * pause, failure, finish and install.
 */
package com.meltezo.adsdkgroup.callback;

public interface DownLoadListener {
  void onIdle();
  void onDownLoadStart(String url,String appName);
  void onInstalled();
  void onDownloadFinished();
  void onDownloading(long already, long total);
  void onDownloadFailed();
  void onDownloadPaused();
}
