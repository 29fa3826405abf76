// Stand-in for the closed Noah ad SDK (API class): app-wide switches given at init.
package com.elravo.api;

import com.elravo.sdk.common.net.request.Request2;
import com.elravo.sdk.common.net.request.Response2;

public class GlobalConfig {
    private boolean debug;
    private boolean submitTaskAtCallerThread;
    private boolean splashBannerDetect;
    private boolean delegateDownLoadPlugin;
    private IAppStateHelper appStateHelper;
    private IHttpConnector httpConnector;
    private IAdTurnPage adTurnPage;

    /** Runs one request for the app's own network stack. */
    public interface IHttpConnector {
        Response2 execute(Request2 request) throws java.io.IOException;
    }

    public boolean getSubmitTaskAtCallerThread() { return submitTaskAtCallerThread; }
    public boolean enableSplashBannerDetect() { return splashBannerDetect; }
    public boolean useDelegateDownLoadPlugin() { return delegateDownLoadPlugin; }
    public IAppStateHelper getAppStateHelper() { return appStateHelper; }
    public IHttpConnector getHttpConnector() { return httpConnector; }
    public IAdTurnPage getAdTurnPage() { return adTurnPage; }

    public static class Builder {
        private final GlobalConfig config = new GlobalConfig();

        public Builder setDebug(boolean debug) { config.debug = debug; return this; }

        public GlobalConfig build() { return config; }
    }
}
