// Stand-in for the closed Noah ad SDK (API class): one plugin download handed to the class loader.
package com.elravo.api;

import android.content.Context;

import com.elravo.sdk.common.net.request.Request2;

public class DownloadPluginRequest {
    public Context context;
    public String downloadUrl;
    public String pluginMd5;
    public Request2 delegateRequest;
    public GlobalConfig.IHttpConnector delegateConnect;
    public IProcessCallBack processCallBack;

    public interface IProcessCallBack {
        void onProcess(int process, String errorMsg);

        boolean needUpdateConfig();
    }
}
