package com.kwai.monitor.payload;

import android.content.Context;

/**
 * Stand-in for Kuaishou's attribution channel reader. Its payload format is closed, and no build of
 * this app carries one, so it answers no channel (null).
 */
public final class TurboHelper {

    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
