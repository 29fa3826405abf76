/*
 * Video ad lifecycle covering show, playback completion, video download success or failure, click,
 * and close with the played duration.
 */
package com.meltezo.adsdkgroup.callback;

public interface AdVideoCallBack {
    void onAdShow();

    void playCompletion();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onAdClick();

    void onAdClose(float playDuration);
}
