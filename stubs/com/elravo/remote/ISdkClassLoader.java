// Stand-in for the closed Noah ad SDK (internal class): loader of dynamic plugin code.
package com.elravo.remote;

import android.content.Context;

import com.elravo.api.DownloadPluginRequest;

public interface ISdkClassLoader {
    boolean supportDynamic();

    void onClose(Context context, boolean close);

    void downloadInstallPlugin(Context context, DownloadPluginRequest request);
}
