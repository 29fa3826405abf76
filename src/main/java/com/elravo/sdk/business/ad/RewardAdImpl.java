/*
 * Reward ad whose show() calls the adapter's show; mAdapter must be a FullScreenAdapter or the
 * cast throws.
 */
package com.elravo.sdk.business.ad;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.FullScreenAdapter;

public class RewardAdImpl extends BaseAd {

    private static final String TAG = "BaseRewardAd";

    public RewardAdImpl(AdnAdapter baseAdapter) {
        super(baseAdapter);
    }

    public void show() {
        ((FullScreenAdapter) mAdapter).show();
    }
}
