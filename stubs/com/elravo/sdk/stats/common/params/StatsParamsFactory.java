// Stand-in for the closed Noah ad SDK (internal class): the common fields of every stats event.
package com.elravo.sdk.stats.common.params;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class StatsParamsFactory {
    public Map<String, String> create() {
        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        params.put("os_ver", String.valueOf(Build.VERSION.SDK_INT));
        params.put("model", String.valueOf(Build.MODEL));
        return params;
    }
}
