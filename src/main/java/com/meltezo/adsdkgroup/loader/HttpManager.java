package com.meltezo.adsdkgroup.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the host app the SDK's requests and hits depend on.
 */
public class HttpManager {
    /** True for a debuggable build of the host app. */
    public static boolean isDebugable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
