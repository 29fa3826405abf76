// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): checks the runtime's database file stays under its size limit.
package com.tmall.android.dai.internal.util;

import com.tmall.android.dai.internal.SdkContext;

import java.io.File;

public class DbUtil {
    private static final long MAX_BYTES = 50L * 1024 * 1024;

    public static boolean checkDbSize() {
        if (SdkContext.getInstance().getContext() == null) return true;
        File db = SdkContext.getInstance().getContext().getDatabasePath("dai.db");
        return !db.exists() || db.length() < MAX_BYTES;
    }
}
