/*
 * Events from a rewarded video: show, click with the View, completion, close, skip, reward and
 * extra reward, plus download start, progress, finish and install.
 */
package com.meltezo.adsdkgroup.callback;

import android.view.View;

public interface RewardVideoAdListener {
    void onAdShow();

    void onAdClick(View view);

    void onVideoComplete();

    void onAdClose();

    void onReward();

    //跳过广告回调
    void onSkipped();

    void onExtraReward();

    //下载
    void onDownloadStart();
    void onDownLoading(long already, long total);
    void onInstalled();
    void onDownloadFinished();
}
