package com.bytedance.sdk.djx;

/** Stand-in: the app's report of its unlock ad; isVerify when the reward was earned. */
public class DJXRewardAdResult {

    public final boolean isVerify;

    public DJXRewardAdResult(boolean isVerify) {
        this.isVerify = isVerify;
    }
}
