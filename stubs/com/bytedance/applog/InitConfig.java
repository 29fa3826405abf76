package com.bytedance.applog;

/** Stand-in for ByteDance AppLog's start-up settings: kept as given. */
public class InitConfig {

    /** Receives AppLog's own log lines. */
    public interface ILogger {
        void log(String msg, Throwable t);
    }

    final String appId;
    final String channel;
    int uriConfig;
    ILogger logger;
    boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public boolean getAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
