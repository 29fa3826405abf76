/*
 * Caches one DownloadApkInfo and delivers it to a single registered callback. fetch stores the
 * callback and marks it pending, then either starts a background load or, if info is already
 * cached, posts a notification; prefetch only starts the load. The fetching flag stops requestLoad
 * from posting a second load while one is outstanding. Subclasses must finish load by calling
 * onApkInfoLoaded, which clears that flag, stores the result and notifies.
 */
package com.elravo.sdk.business.download;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.stats.wa.WaStats;
import com.elravo.sdk.util.ThreadUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ApkInfoFetcher {

    protected final EngineContext request;

    private volatile IFetchDownloadApkInfoCallback callback;
    private volatile DownloadApkInfo apkInfo;

    private final AtomicBoolean callbackPending = new AtomicBoolean(false);
    private final AtomicBoolean fetching = new AtomicBoolean(false);
    private final AdnAdapter adapter;

    protected int adType;

    public ApkInfoFetcher(EngineContext request, AdnAdapter adapter) {
        this.request = request;
        this.adapter = adapter;
    }

    public synchronized void fetch(IFetchDownloadApkInfoCallback callback) {

        // A later fetch replaces the callback, so only the most recent caller is notified.
        this.callback = callback;
        callbackPending.set(true);
        if (apkInfo == null) {
            requestLoad();
        } else {
            notifyCallback();
        }
    }

    public synchronized void prefetch() {
        if (apkInfo == null) {
            requestLoad();
        }
    }

    public synchronized void refresh() {
        // Calls load directly on the calling thread while holding this object's lock, and skips
        // the fetching check that requestLoad applies.
        startLoad();
    }

    protected AdnAdapter getAdapter() {
        return adapter;
    }

    private synchronized void notifyCallback() {
        ThreadUtil.a(2, new Runnable() {
            @Override
            public void run() {
                // getAndSet clears the pending flag. If fetch and onApkInfoLoaded both queue a
                // notification, onFinish still runs only once per fetch.
                if (callback != null && callbackPending.getAndSet(false)) {
                    callback.onFinish(apkInfo);
                }
            }
        });
    }

    private synchronized void requestLoad() {
        if (!fetching.getAndSet(true)) {
            ThreadUtil.a(new Runnable() {
                @Override
                public void run() {
                    load();
                }
            });
        }
    }

    private synchronized void startLoad() {
        load();
    }

    /**
     * 请求app信息详情
     */
    protected abstract void load();

    protected void onApkInfoLoaded(DownloadApkInfo info) {
        fetching.set(false);
        // A null result is still stored and passed to the callback. The stat is sent only when an
        // adapter exists and its v() check passes.
        if (info == null) {
            if (adapter != null && adapter.v()) {
                WaStats.b(request, adType);
            }
        }
        // Storing null leaves apkInfo empty, so the next fetch or prefetch starts a new load.
        apkInfo = info;
        notifyCallback();
    }

    public DownloadApkInfo getApkInfo() {
        return apkInfo;
    }
}
