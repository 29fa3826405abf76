package com.meltezo.adsdkgroup.config;

/**
 * The ad strategy config. Without a config from the server every value keeps its default.
 */
public class AdConfigData {
    private static final AdConfigData INSTANCE = new AdConfigData();
    private Config config = new Config();

    public static class Config {
        /** Tie-break weights of equal-ecpm full-screen ads, per network. */
        public int gdtENum;
        public int csjENum;
        public int ksENum;
        /** 1: send the CSJ channel data. */
        public int upCsjData;
        /** 1: send debug cache reports. */
        public int uploadDebug;
        /** How many TT request ids are kept to find repeated ads. */
        public int maxrSetNum = 200;
    }

    public static AdConfigData getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        if (config != null) this.config = config;
    }
}
