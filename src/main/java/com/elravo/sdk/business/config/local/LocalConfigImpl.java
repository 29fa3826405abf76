/*
 * Answers the INoahConfig debug and test queries by reflectively calling static methods on
 * com.elravo.sdk.dg.util.HCDebugUtil, so this class has no compile-time link to that class. If a
 * lookup or call fails, the Throwable is reported through NHLogger and a neutral default is
 * returned instead: null, 0 or false. The last two queries do not use reflection; they read the
 * remote config server held by RemoteSdkEngine.
 */
package com.elravo.sdk.business.config.local;

import android.content.Context;

import com.elravo.api.INoahConfig;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.service.RemoteSdkEngine;
import com.elravo.sdk.util.ReflectUtil;
import com.elravo.sdk.util.StringUtil2;

import java.util.Map;

public class LocalConfigImpl implements INoahConfig {

    @Override
    public String getDebugStyleId(Context context, String slotKey, String defaultTplId) {
        // Only the Context is passed to the reflected method. A null result is returned as null. A
        // result that is not a String makes the cast throw, and the catch turns that into null.
        try {
            return (String) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "getHCStyleId", new Class[]{Context.class}, new Object[]{context});
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return null;
    }

    @Override
    public int getInfoflowTestMode() {
        try {
            // The cast unboxes the reflected result, so a null return throws NullPointerException
            // inside the try and also ends in the fallback 0.
            return (int) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "getHCXssTestMode", new Object[0]);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return 0;
    }

    @Override
    public String getInfoflowTestServerUrl() {
        try {
            return (String) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "getHCXssTestServerUrl", new Object[0]);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return null;
    }

    @Override
    public boolean isEnableHCNativeTestMode() {
        try {
            // As with the int mode, a null Boolean fails the unboxing cast, and the catch turns
            // that into false.
            return (boolean) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "isEnableHCNativeTestMode", new Object[0]);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return false;
    }

    @Override
    public boolean isHCDebugXssApiInfoFlowEnable(Context context) {
        try {
            return (boolean) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "isHCDebugXssApiInfoFlowEnable", new Class[]{Context.class}, new Object[]{context});
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return false;
    }

    @Override
    public boolean isHCDebugXssApiUvcFullVideoEnable(Context context) {
        try {
            return (boolean) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "isHCDebugXssApiUvcFullVideoEnable", new Class[]{Context.class}, new Object[]{context});
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return false;
    }

    @Override
    public boolean isHCDebugNativeApiNativeEnable(Context context) {
        try {
            return (boolean) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "isHCDebugNativeApiNativeEnable", new Class[]{Context.class}, new Object[]{context});
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return false;
    }

    @Override
    public boolean isHCDebugNativeApiRewardVideoEnable(Context context) {
        try {
            return (boolean) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "isHCDebugNativeApiRewardVideoEnable", new Class[]{Context.class}, new Object[]{context});
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return false;
    }

    @Override
    public boolean isHCDebugNativeApiSplashEnable(Context context) {
        try {
            return (boolean) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "isHCDebugNativeApiSplashEnable", new Class[]{Context.class}, new Object[]{context});
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return false;
    }

    @Override
    public Map<String, String> getHCDebugApiQueryParams(Context context) {
        try {
            // The unchecked cast does not check the map's entry types. Only a result that is not a
            // Map fails here and falls back to null.
            return (Map<String, String>) ReflectUtil.invokeStatic("com.elravo.sdk.dg.util.HCDebugUtil",
                    "getHCDebugApiQueryParams", new Class[]{Context.class}, new Object[]{context});
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        return null;
    }

    @Override
    public Map<String, String> getHCMockQueryParamsFromSlotConfig(String slotKey) {
        // Reads the slot's mock_query_params string with an empty default, so an unset key skips
        // parsing and returns null.
        String mockQueryParams = RemoteSdkEngine.getInstance().getConfigServer().getStringValue(slotKey, "mock_query_params", "");
        if (StringUtil2.isNotEmpty(mockQueryParams)) {
            try {
                // The anonymous TypeReference keeps the Map<String, String> generic type for
                // fastjson. Malformed JSON is caught, printed and also ends in null.
                return JSON.parseObject(mockQueryParams, new TypeReference<Map<String, String>>() {
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public boolean isHCApiMockEnable() {
        // The default of 1 means mocking counts as enabled whenever the config server has no value
        // for this key; any other value turns it off.
        return RemoteSdkEngine.getInstance().getConfigServer().getIntValue("noah_hc_api_mock_enable", 1) == 1;
    }
}
