// Stand-in for the closed Noah ad SDK (API class): base of the ad objects handed to the app, over one adapter.
package com.elravo.api;

import android.util.Log;

import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.NativeAdAssets;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

public abstract class BaseAd {
    protected AdnAdapter mAdapter;
    protected NativeAdAssets mSdkAssets;

    public BaseAd(AdnAdapter adapter) {
        mAdapter = adapter;
        mSdkAssets = adapter == null ? null : new NativeAdAssets(adapter.getAdData());
    }

    protected void showNoahDevView() {
        Log.i("Noah-Dev", "dev view: " + (mAdapter == null ? null : mAdapter.getAdnInfo().getAdnName()));
    }

    protected void reportException() {
        NHLogger.sendException(new Exception("ad touch timeout: " + (mAdapter == null ? null : mAdapter.getAdnInfo().getAdnName())));
    }

    public void destroy() {
        if (mAdapter != null) mAdapter.destroy();
    }
}
