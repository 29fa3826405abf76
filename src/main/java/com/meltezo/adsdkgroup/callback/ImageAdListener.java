/*
 * Gives every method of VideoAdListener, AdEventListener and DownLoadListener an empty body, so a
 * subclass overrides only the events it needs and can be passed wherever any of the three is
 * expected. A method with no override simply ignores its event.
 */
package com.meltezo.adsdkgroup.callback;

import android.view.View;

public class ImageAdListener implements VideoAdListener,AdEventListener,DownLoadListener{

    @Override
    public void onVideoAdStartPlay() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(String error) {

    }

    @Override
    public void onVideoAdPaused() {

    }

    @Override
    public void onVideoAdContinuePlay() {

    }

    @Override
    public void onAdFailed() {

    }

    /**
     * VideoAdListener and AdEventListener both declare onAdShow() and onAdClose() with the same
     * signature, so one body serves both interfaces.
     */
    @Override
    public void onAdShow() {

    }

    /**
     * This is AdEventListener's click with the clicked View; VideoAdListener's no-argument
     * onAdClick is a separate overload at the end of the class.
     */
    @Override
    public void onAdClick(View view) {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void timeOver() {

    }

    @Override
    public void onAdTick(long milliS) {

    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onAdCreativeClick() {

    }

    @Override
    public void onApiClose() {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownLoadStart(String url, String appName) {

    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onDownloading(long already, long total) {

    }

    @Override
    public void onDownloadFailed() {

    }

    @Override
    public void onDownloadPaused() {

    }

    /**
     * A subclass that wants every click must override both this and onAdClick(View).
     */
    @Override
    public void onAdClick() {

    }
}
