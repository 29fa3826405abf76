package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

/**
 * Stand-in: the unlock flow of a locked episode. The player calls unlockFlowStart with the episode
 * (drama.index); the app answers through UnlockCallback.onConfirm; in MODE_SPECIFIC the player then
 * asks for the app's ad through showCustomAd, whose callback's onRewardVerify unlocks. unlockFlowEnd
 * closes every flow, with NONE when the episode was unlocked.
 */
public interface IDJXDramaUnlockListener {

    enum UnlockErrorStatus { NONE, CANCEL, REWARD_NOT_VERIFIED }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String adId);

        void onRewardVerify(DJXRewardAdResult result);
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, Object> map);

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);
}
