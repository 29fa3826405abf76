// Stand-in for the closed Noah ad SDK (internal class): what the shell asks of the SDK context.
package com.elravo.remote;

import android.content.Context;

import com.elravo.api.GlobalConfig;
import com.elravo.api.SdkConfig;

import org.json.JSONObject;

public interface ShellAdContext {
    SdkConfig getSdkConfig();
    GlobalConfig getShellGlobalConfig();
    Context getAppContext();
    String getCommonParamByKey(String key);
    void setCommonParamByKey(String key, String value);
    void updateAllConfigsForDebug();
    byte[] aesEncrypt(byte[] bytes);
    JSONObject getMediationConfig();
}
