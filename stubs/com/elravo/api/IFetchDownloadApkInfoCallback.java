// Stand-in for the closed Noah ad SDK (API class): receives an app ad's APK details.
package com.elravo.api;

public interface IFetchDownloadApkInfoCallback {
    void onFinish(DownloadApkInfo info);
}
