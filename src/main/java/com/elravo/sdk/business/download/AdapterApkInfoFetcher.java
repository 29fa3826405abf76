/*
 * Builds the app download details synchronously from an ApkInfoSource, copying its eight values
 * into a new DownloadApkInfo. It then hands the result to the base fetcher, which clears its
 * loading flag, stores the info and notifies any pending callback.
 */
package com.elravo.sdk.business.download;

import com.elravo.api.DownloadApkInfo;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.EngineContext;

public class AdapterApkInfoFetcher extends ApkInfoFetcher {

    private ApkInfoSource source;

    public AdapterApkInfoFetcher(EngineContext request, AdnAdapter adapter, ApkInfoSource source) {
        super(request, adapter);
        this.source = source;
    }

    @Override
    protected void load() {
        // Runs on the background task posted by the base requestLoad, or on the caller's thread
        // through refresh. Each getter is read once per load.
        DownloadApkInfo info = new DownloadApkInfo();
        info.appName = source.getAppName();
        info.versionName = source.getVersionName();
        info.authorName = source.getAuthorName();
        info.iconUrl = source.getIconUrl();
        info.privacyAgreementUrl = source.getPrivacyAgreementUrl();
        info.fileSize = source.getFileSize();
        info.permissionUrl = source.getPermissionUrl();
        info.functionDescUrl = source.getFunctionDescUrl();
        super.onApkInfoLoaded(info);
    }

    /**
     * Supplies the values copied by load.
     */
    public interface ApkInfoSource {

        String getAppName();

        String getVersionName();

        String getAuthorName();

        String getIconUrl();

        String getPrivacyAgreementUrl();

        long getFileSize();

        String getPermissionUrl();

        String getFunctionDescUrl();
    }
}
