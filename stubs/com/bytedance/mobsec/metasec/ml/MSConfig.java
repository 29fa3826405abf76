package com.bytedance.mobsec.metasec.ml;

/** Stand-in for ByteDance MetaSec's settings (closed anti-fraud SDK): kept as built. */
public class MSConfig {

    final String appId;
    final String license;
    String deviceId;
    String installId;
    String channel;
    String sessionId;
    int clientType;

    private MSConfig(String appId, String license) {
        this.appId = appId;
        this.license = license;
    }

    public static class Builder {
        private final MSConfig config;

        public Builder(String appId, String license) {
            config = new MSConfig(appId, license);
        }

        public Builder setBDDeviceID(String id) {
            config.deviceId = id;
            return this;
        }

        public Builder setClientType(int type) {
            config.clientType = type;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setSecssionID(String id) {
            config.sessionId = id;
            return this;
        }

        public Builder setInstallID(String id) {
            config.installId = id;
            return this;
        }

        public MSConfig build() {
            return config;
        }
    }
}
