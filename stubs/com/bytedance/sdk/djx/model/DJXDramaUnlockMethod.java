package com.bytedance.sdk.djx.model;

/** Stand-in: how a locked episode is paid for. */
public enum DJXDramaUnlockMethod {
    METHOD_AD
}
