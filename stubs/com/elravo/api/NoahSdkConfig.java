// Stand-in for the closed Noah ad SDK (API class): the app's SDK settings, built at init.
package com.elravo.api;

public class NoahSdkConfig extends SdkConfig {

    /** App hooks; the app overrides the ones it supplies. */
    public static class NoahOuterSettings {
        public String getOAID() { return null; }

        public String getOAID2() { return null; }

        public boolean forceUseOldModel() { return false; }
    }

    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }

        public Builder setOuterSettings(NoahOuterSettings settings) { config.outerSettings = settings; return this; }

        public NoahSdkConfig build() { return config; }
    }
}
