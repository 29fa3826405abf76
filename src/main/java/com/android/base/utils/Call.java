package com.android.base.utils;

/**
 * desc   : 回调
 */
public interface Call {
    /**
     * Callback with no arguments and no result, used only as a signal.
     */
    void back();
}
