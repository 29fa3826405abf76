package com.bytedance.mobsec.metasec.ml;

/** Stand-in for ByteDance MetaSec's per-app manager: it keeps the ids it is given. */
public class MSManager {

    final MSConfig config;

    MSManager(MSConfig config) {
        this.config = config;
    }

    public void setBDDeviceID(String id) {
        config.deviceId = id;
    }

    public void setInstallID(String id) {
        config.installId = id;
    }
}
