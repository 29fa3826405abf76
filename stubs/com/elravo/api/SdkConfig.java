// Stand-in for the closed Noah ad SDK (API class): the app's SDK settings.
package com.elravo.api;

import java.util.HashMap;
import java.util.Map;

public class SdkConfig {
    protected String appKey;
    protected NoahSdkConfig.NoahOuterSettings outerSettings;
    protected final Map<String, String> values = new HashMap<>();

    public String getAppKey() { return appKey; }

    public NoahSdkConfig.NoahOuterSettings getOuterSettings() { return outerSettings; }

    public int getInt(String key, int def) {
        String v = values.get(key);
        try { return v == null ? def : Integer.parseInt(v); } catch (NumberFormatException e) { return def; }
    }
}
