package com.bytedance.sdk.djx.model;

/** Stand-in: who shows the unlock ad, the SDK (COMMON) or the app through showCustomAd (SPECIFIC). */
public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
