// Stand-in for the closed Noah ad SDK (API class): result of downloading an image to a file.
package com.elravo.api.delegate;

public interface ImageDownloadListener {
    void onDownloadFinish(String url, String localPath);
}
