// Stand-in for the closed Noah ad SDK (API class): local debug and mock settings.
package com.elravo.api;

import android.content.Context;

import java.util.Map;

public interface INoahConfig {
    String getDebugStyleId(Context context, String slotKey, String defaultTplId);
    int getInfoflowTestMode();
    String getInfoflowTestServerUrl();
    boolean isEnableHCNativeTestMode();
    boolean isHCDebugXssApiInfoFlowEnable(Context context);
    boolean isHCDebugXssApiUvcFullVideoEnable(Context context);
    boolean isHCDebugNativeApiNativeEnable(Context context);
    boolean isHCDebugNativeApiRewardVideoEnable(Context context);
    boolean isHCDebugNativeApiSplashEnable(Context context);
    Map<String, String> getHCDebugApiQueryParams(Context context);
    Map<String, String> getHCMockQueryParamsFromSlotConfig(String slotKey);
    boolean isHCApiMockEnable();
}
