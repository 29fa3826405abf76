// Stand-in for the closed Noah ad SDK (API class): install details of an app ad's APK.
package com.elravo.api;

public class DownloadApkInfo {
    public String appName;
    public String versionName;
    public String authorName;
    public String iconUrl;
    public String privacyAgreementUrl;
    public long fileSize;
    public String permissionUrl;
    public String functionDescUrl;
}
