// Stand-in for the closed Noah ad SDK (internal class): the plugin class loader in use; this build loads no dynamic code, so it reports no support.
package com.elravo.remote;

import android.content.Context;

import com.elravo.api.DownloadPluginRequest;

public class SdkClassLoaderManager {
    private static final ISdkClassLoader STATIC_LOADER = new ISdkClassLoader() {
        @Override
        public boolean supportDynamic() { return false; }

        @Override
        public void onClose(Context context, boolean close) {
        }

        @Override
        public void downloadInstallPlugin(Context context, DownloadPluginRequest request) {
            if (request.processCallBack != null) request.processCallBack.onProcess(19, "dynamic plugins not supported");
        }
    };

    public static ISdkClassLoader getISdkClassLoader() { return STATIC_LOADER; }
}
