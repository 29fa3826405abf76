/*
 * Gives every RewardVideoAdListener method an empty body, so a caller can subclass it and override
 * only the events it cares about, such as onReward or onAdClose, while ignoring the others.
 */
package com.meltezo.adsdkgroup.callback;

import android.view.View;

public class RewardListener implements RewardVideoAdListener {

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick(View view) {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkipped() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onReward() {

    }

    @Override
    public void onExtraReward() {

    }


    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownLoading(long already, long total) {

    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onDownloadFinished() {

    }


}
