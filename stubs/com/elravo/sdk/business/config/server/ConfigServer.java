// Stand-in for the closed Noah ad SDK (internal class): the server config the engine reads; the default methods are the other forms its callers use.
package com.elravo.sdk.business.config.server;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ConfigServer {
    interface ConfigListener {
        void onConfigChanged(String slotKey);
    }

    /** a() names the global keys observed; a(key, value) is told each new value. */
    interface ConfigChangeObserver {
        String[] a();

        void a(String key, Object value);
    }

    long getLong2(String configKey, long defaultValue);
    int getInt(String configKey, int defaultValue);
    String getString(String configKey, String defaultValue);
    long getSlotLong(String slotKey, String configKey, long defaultValue);
    long getAdnLong(String slotKey, int adnId, String configKey, long defaultValue);
    int getSlotInt(String slotKey, String configKey, int defaultValue);
    float getSlotFloat(String slotKey, String configKey, float defaultValue);
    int getAdnInt(String slotKey, int adnId, String configKey, int defaultValue);
    String getSlotString(String slotKey, String configKey, String defaultValue);
    String getAdnString(String slotKey, int adnId, String configKey, String defaultValue);
    long getSlotOnlyLong(String slotKey, String configKey, long defaultValue);
    int getSlotOnlyInt(String slotKey, String configKey, int defaultValue);
    double getSlotDouble(String slotKey, String configKey, double defaultValue);
    String getSlotOnlyString(String slotKey, String configKey, String defaultValue);
    String getContextValue(String key, String defaultValue);
    void clear();
    void updateConfigBySlot(String slotKey, JSONObject configsBySlot);
    JSONArray getMediations2(String slotKey);
    boolean isAllConfigsExpired();
    boolean isSlotExpired(String slotKey);
    boolean hasSlotKey(String slotKey);
    String getConfigUrl(boolean isBack);
    String getApiVer();
    String getDmpLabel();
    JSONObject getModel(String slotKey);
    JSONArray getAdShowTemplates(String slotKey);
    boolean isRenderTypeEnabled(String slotKey);
    int getAdType(String slotKey);
    String getMediationServerIp(String slotKey);
    String getAdRepeatedStrategy(String slotKey);
    String getExpIds(String slotKey);
    String getFlowId(String slotKey);
    String getFetchPriceUrl();
    String getBiddingServerUrl();
    int getIntWithParams(String slotKey, String configKey, Map<String, String> params, int defaultValue);
    int getCategory();
    JSONObject getConfigData();
    void registerObserver(ConfigChangeObserver observer);
    void unregisterObserver(ConfigChangeObserver observer);
    boolean isPersonalRecommendEnabled(String slotKey);
    int identity(int idKey);
    int getDefaultInt(String key, String subKey);
    int getUnsupportedInt(int type);
    boolean isDisabledFor(int type);
    boolean isLegacyEnabled();
    boolean isAvailable();
    boolean isReady();
    String getForceAdConfigUrl();
    boolean isApiV2();
    String getRemoteConfigUrl();
    void addListener(ConfigListener listener);
    void removeListener(ConfigListener listener);

    default int getInt(String slotKey, String configKey, int defaultValue) { return getSlotInt(slotKey, configKey, defaultValue); }
    default int getIntValue(String configKey, int defaultValue) { return getInt(configKey, defaultValue); }
    default int getIntConfig(String configKey, int defaultValue) { return getInt(configKey, defaultValue); }
    default int getIntValue(String slotKey, String configKey, int defaultValue) { return getSlotInt(slotKey, configKey, defaultValue); }
    default int getSlotConfig(String slotKey, String configKey, int defaultValue) { return getSlotInt(slotKey, configKey, defaultValue); }
    default int getSlotValue(String slotKey, String configKey, int defaultValue) { return getSlotInt(slotKey, configKey, defaultValue); }
    default long getSlotValue(String slotKey, String configKey, long defaultValue) { return getSlotLong(slotKey, configKey, defaultValue); }
    default String getStringValue(String slotKey, String configKey, String defaultValue) { return getSlotString(slotKey, configKey, defaultValue); }
    default String getSlotConfig(String slotKey, String configKey, String defaultValue) { return getSlotString(slotKey, configKey, defaultValue); }
    default String getScopedString(String scope, String configKey, String defaultValue) { return getSlotString(scope, configKey, defaultValue); }
    default String getSlotConfigString(String slotKey, String configKey, String defaultValue) { return getSlotOnlyString(slotKey, configKey, defaultValue); }
    default JSONObject getRootConfig() { return getConfigData(); }
    default JSONObject getMediationConfig() { return getConfigData(); }
    default String getServerUrl() { return getRemoteConfigUrl(); }
    default void addConfigListener(ConfigListener listener) { addListener(listener); }

    /** Whether ad requests are sent encrypted; this build sends them plain. */
    default boolean isEncryptRequest() { return false; }
}
