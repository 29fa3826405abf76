/*
 * Contract for turning a download URL into a DownloadApkInfo.
 */
package com.elravo.sdk.business.download;

import com.elravo.api.DownloadApkInfo;

public interface ApkInfoLoader {

    DownloadApkInfo loadApkInfo(String downloadUrl);

}
