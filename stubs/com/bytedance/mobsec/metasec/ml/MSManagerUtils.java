package com.bytedance.mobsec.metasec.ml;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ByteDance MetaSec's entry point: one manager per app id, made by init; get answers null before it. */
public final class MSManagerUtils {

    private static final Map<String, MSManager> managers = new HashMap<>();

    private MSManagerUtils() {
    }

    public static synchronized void init(Context context, MSConfig config) {
        managers.put(config.appId, new MSManager(config));
    }

    public static synchronized MSManager get(String appId) {
        return managers.get(appId);
    }
}
