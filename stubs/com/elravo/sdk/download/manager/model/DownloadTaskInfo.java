// Stand-in for the closed Noah ad SDK (internal class): one saved download task.
package com.elravo.sdk.download.manager.model;

public class DownloadTaskInfo {
    public String url;
    public String filePath;
    public int status;
    public long totalBytes;
}
