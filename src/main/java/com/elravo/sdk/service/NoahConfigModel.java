/*
 * Keeps the SDK's server-delivered configuration as one JSON tree in configData. The tree is
 * restored from noah_ads/noah_config under the app files directory at construction and rewritten
 * by saveConfigFile when a slot update changes it. Typed getters resolve a key through up to three
 * layers: an adn entry inside a slot, then the slot's sdk_configs, then global_config. Each layer
 * asks an inherited cache first and reads configData only when that value fails StringUtil2.b.
 * Update times for the whole tree and per slot go to the sp_noah_config preferences and drive the
 * expiry checks. Observers registered per global key are handed keys whose value changed in an
 * incoming global_config, and every write of configData happens under this instance's lock.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.external.newsharedpreferences.SharedPreferencesHelper;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.cache.CacheConfigManager;
import com.elravo.sdk.business.config.server.ConfigServer;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.util.DebugLog;
import com.elravo.sdk.util.SdkNumberParser;
import com.elravo.sdk.util.StringUtil2;
import com.elravo.sdk.util.ThreadUtil;
import com.elravo.sdk.util.FileUtil3;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads configData as an object with global_config (object), slot_configs (array of slot objects
 * matched by slot_key), context_data (object), api_ver and dmp_label. A slot may hold an
 * sdk_configs object, an adn_config array of entries with adn_id and config, a mediations array,
 * and plain slot-level keys.
 */
public class NoahConfigModel extends ConfigBaseModel {
    private static final String LOG_TAG = "NoahConfigModel";
    public static final String CONFIG_FILE_NAME = "noah_config";
    /**
     * Root of the parsed tree; null until the file parses or the first update arrives, and again
     * after clear, in which case every lookup falls back to the inherited cache or the caller's
     * default.
     */
    private JSONObject configData;

    public NoahConfigModel(Context context, SdkContext2 adContext) {
        super(context, adContext);
        // Loading here lets getters answer from the last saved tree before any server update; a
        // missing or unparseable file leaves configData null.
        loadConfigFile();
    }

    private synchronized void saveConfigFile() {
        if (configData != null) {
            String content = configData.toString();
            if (StringUtil2.b(content)) {
                // Same path as loadConfigFile, so a save is what the next construction reads back.
                File saveFile = new File(context.getFilesDir() + File.separator + "noah_ads", CONFIG_FILE_NAME);
                // The noah_ads directory may not exist on first save, so it is created before the
                // file.
                if (!saveFile.getParentFile().exists()) {
                    saveFile.getParentFile().mkdirs();
                }
                if (!saveFile.exists()) {
                    try {
                        saveFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Hands the file and the full JSON text to FileUtil3.a with the utf-8 charset
                // name; the whole tree is passed on every save, not just the changed slot.
                FileUtil3.a(saveFile, content, false, "utf-8");
            }
        }
    }

    private synchronized void loadConfigFile() {
        String content = null;
        File saveFile = new File(context.getFilesDir() + File.separator + "noah_ads", CONFIG_FILE_NAME);
        if (saveFile.exists()) {
            // The text comes from FileUtil3.a and is parsed only when it passes StringUtil2.b.
            content = FileUtil3.a(saveFile, "utf-8");
            if (StringUtil2.b(content)) {
                try {
                    configData = new JSONObject(content);
                } catch (JSONException e) {
                    // On a parse error configData stays null; the log records the file size and
                    // raw text to help tell a truncated file from bad content.
                    RunLog.e(LOG_TAG, "readConfigData error, saveFile size: %d, configStr: %s", saveFile.length(), content);
                    NHLogger.sendException(e);
                }
            }
        }
    }

    private void saveSlotTime(String slotKey) {
        // Preference key is the slot key with a slot_ prefix, for example slot feed becomes
        // slot_feed, which isSlotExpired reads back; apply updates memory at once and writes to
        // disk in the background.
        SharedPreferences s = SharedPreferencesHelper.a(context, "sp_noah_config");
        SharedPreferences.Editor edit = s.edit();
        edit.putLong("slot_" + slotKey, System.currentTimeMillis());
        edit.apply();
    }

    private void saveAllConfigsTime() {
        SharedPreferences s = SharedPreferencesHelper.a(context, "sp_noah_config");
        SharedPreferences.Editor edit = s.edit();
        // Read by isAllConfigsExpired as the time of the last update that changed anything.
        edit.putLong("all_configs_update_time", System.currentTimeMillis());
        edit.apply();
    }

    @Override
    public long getLong2(String configKey, long defaultValue) {
        // Global layer only; for example global_config {"expire":"7200000"} hands "7200000" and
        // the default to SdkNumberParser.a.
        String configVal = getGlobalValue(configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getInt(String configKey, int defaultValue) {
        String configVal = getGlobalValue(configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public String getString(String configKey, String defaultValue) {
        String configVal = getGlobalValue(configKey);
        if (StringUtil2.b(configVal)) {
            return configVal;
        }
        return defaultValue;
    }

    @Override
    public long getSlotLong(String slotKey, String configKey, long defaultValue) {
        // Slot getters consult the slot's sdk_configs, then global_config, through getSlotValue.
        String configVal = getSlotValue(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public long getAdnLong(String slotKey, int adnId, String configKey, long defaultValue) {
        // Adn getters add the adn entry as the most specific layer ahead of the slot and global
        // ones.
        String configVal = getAdnValue(slotKey, adnId, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getSlotInt(String slotKey, String configKey, int defaultValue) {
        String configVal = getSlotValue(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public float getSlotFloat(String slotKey, String configKey, float defaultValue) {
        String configVal = getSlotValue(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getAdnInt(String slotKey, int adnId, String configKey, int defaultValue) {
        String configVal = getAdnValue(slotKey, adnId, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public String getSlotString(String slotKey, String configKey, String defaultValue) {
        String configVal = getSlotValue(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return configVal;
        }
        return defaultValue;
    }

    @Override
    public String getAdnString(String slotKey, int adnId, String configKey, String defaultValue) {
        String configVal = getAdnValue(slotKey, adnId, configKey);
        if (StringUtil2.b(configVal)) {
            return configVal;
        }
        return defaultValue;
    }

    @Override
    public long getSlotOnlyLong(String slotKey, String configKey, long defaultValue) {
        // The slot-only getters read plain keys on the slot object itself, not its sdk_configs,
        // and never fall back to global_config.
        String configVal = lookupSlotConfig(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getSlotOnlyInt(String slotKey, String configKey, int defaultValue) {
        String configVal = lookupSlotConfig(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public double getSlotDouble(String slotKey, String configKey, double defaultValue) {
        String configVal = lookupSlotConfig(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public String getSlotOnlyString(String slotKey, String configKey, String defaultValue) {
        String configVal = lookupSlotConfig(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return configVal;
        }
        return defaultValue;
    }

    // Adn-specific value first, then falls back to slot and global values.
    private String getAdnValue(String slotKey, int adnId, String configKey) {
        String val = lookupAdnConfig(slotKey, configKey, adnId);
        if (StringUtil2.b(val)) {
            return val;
        }
        // Reached when the adn layer yields null or a value failing StringUtil2.b, including the
        // empty string optString gives for a missing key.
        String val2 = getSlotValue(slotKey, configKey);
        return val2;
    }

    // Slot sdk_configs value first, then falls back to the global value.
    protected String getSlotValue(String slotKey, String configKey) {
        // The slot step goes through lookupSlotSdkConfig rather than lookupSlotConfig, so plain
        // slot-level keys are not seen here.
        String val = lookupSlotSdkConfig(slotKey, configKey);
        if (StringUtil2.b(val)) {
            return val;
        }
        String val2 = getGlobalValue(configKey);
        if (StringUtil2.b(val2)) {
            return val2;
        }
        return null;
    }

    protected synchronized String lookupAdnConfig(String slotKey, String configKey, int adnId) {
        // Guarding both keys keeps the inherited cache and the JSON scan from being asked with
        // unusable input.
        if (StringUtil2.a(slotKey) || StringUtil2.a(configKey)) {
            return null;
        }
        // The inherited cache takes precedence over the stored tree for this slot, key and adn id.
        String val = getCachedValueWithIndex(slotKey, configKey, adnId);
        if (StringUtil2.b(val)) {
            return val;
        } else if (configData == null) {
            return null;
        } else {
            JSONArray slotConfigs = configData.optJSONArray("slot_configs");
            if (slotConfigs == null || slotConfigs.length() <= 0) {
                return null;
            }
            JSONArray adnArray = null;
            int i = 0;
            // Only the first slot whose slot_key matches counts; if it has no adn_config, null is
            // returned without looking at later slots with the same key.
            while (true) {
                if (i >= slotConfigs.length()) {
                    break;
                }
                JSONObject slotObj = slotConfigs.optJSONObject(i);
                if (slotObj != null && slotKey.equals(slotObj.optString("slot_key"))) {
                    adnArray = slotObj.optJSONArray("adn_config");
                    break;
                }
                i++;
            }
            if (adnArray == null || adnArray.length() <= 0) {
                return null;
            }
            for (int j = 0; j < adnArray.length(); j++) {
                JSONObject adnObject = adnArray.optJSONObject(j);
                // optInt yields 0 for an entry without adn_id, so a request for adn id 0 also
                // matches such entries.
                if (adnObject != null && adnObject.optInt("adn_id") == adnId) {
                    JSONObject adnConfig = adnObject.optJSONObject("config");
                    if (adnConfig == null) {
                        return null;
                    }
                    // A config object lacking the key yields the empty string from optString,
                    // which getAdnValue treats as absent and falls back on.
                    return adnConfig.optString(configKey);
                }
            }
            return null;
        }
    }

    protected synchronized String lookupSlotSdkConfig(String slotKey, String configKey) {
        if (StringUtil2.a(slotKey) || StringUtil2.a(configKey)) {
            return null;
        }
        String val = getCachedValue(slotKey, configKey);
        if (StringUtil2.b(val)) {
            return val;
        } else if (configData == null) {
            return null;
        } else {
            JSONArray slotConfigs = configData.optJSONArray("slot_configs");
            if (slotConfigs == null || slotConfigs.length() <= 0) {
                return null;
            }
            for (int i = 0; i < slotConfigs.length(); i++) {
                JSONObject slotObj = slotConfigs.optJSONObject(i);
                // First matching slot decides, as in lookupAdnConfig; a slot without sdk_configs
                // gives null rather than searching further.
                if (slotObj != null && slotKey.equals(slotObj.optString("slot_key"))) {
                    JSONObject sdkConfig = slotObj.optJSONObject("sdk_configs");
                    if (sdkConfig == null) {
                        return null;
                    }
                    return sdkConfig.optString(configKey);
                }
            }
            return null;
        }
    }

    protected synchronized String getGlobalValue(String configKey) {
        if (StringUtil2.a(configKey)) {
            return null;
        }
        // Inherited cache by key wins; only then is global_config in the tree read.
        String val = getCachedValueByKey(configKey);
        if (StringUtil2.b(val)) {
            return val;
        } else if (configData == null) {
            return null;
        } else {
            JSONObject globalConfig = configData.optJSONObject("global_config");
            if (globalConfig == null) {
                return null;
            }
            return globalConfig.optString(configKey);
        }
    }

    protected synchronized String lookupSlotConfig(String slotKey, String configKey) {
        if (StringUtil2.a(slotKey) || StringUtil2.a(configKey)) {
            return null;
        }
        String val = getCachedValueBySlot(slotKey, configKey);
        if (StringUtil2.b(val)) {
            return val;
        } else if (configData == null) {
            return null;
        } else {
            JSONArray slotConfigs = configData.optJSONArray("slot_configs");
            if (slotConfigs == null || slotConfigs.length() <= 0) {
                return null;
            }
            for (int i = 0; i < slotConfigs.length(); i++) {
                JSONObject slotObj = slotConfigs.optJSONObject(i);
                if (slotObj != null && slotKey.equals(slotObj.optString("slot_key"))) {
                    // Returns the key straight off the slot object; for example
                    // {"slot_key":"feed","ad_type":"2"} gives "2" for
                    // lookupSlotConfig("feed","ad_type").
                    return slotObj.optString(configKey);
                }
            }
            return null;
        }
    }

    @Override
    public synchronized String getContextValue(String key, String defaultValue) {
        // The inherited getSlotConfig value wins, then context_data in the tree; a stored value
        // failing StringUtil2.a still falls back to the default.
        String val = getSlotConfig(key);
        if (StringUtil2.b(val)) {
            return val;
        } else if (configData == null) {
            return defaultValue;
        } else {
            JSONObject contextConfig = configData.optJSONObject("context_data");
            if (contextConfig == null) {
                return defaultValue;
            }
            String configVal = contextConfig.optString(key);
            if (StringUtil2.a(configVal)) {
                return defaultValue;
            }
            return configVal;
        }
    }

    @Override
    public synchronized void clear() {
        RunLog.d(LOG_TAG, "clear all configs.");
        // The inherited state is cleared before the tree is dropped, both under this instance's
        // lock.
        super.clear();
        configData = null;
        saveConfigFile();
    }

    @Override
    public synchronized void updateConfigBySlot(String slotKey, JSONObject configsBySlot) {
        RunLog.d(LOG_TAG, "update configs by slot " + slotKey);
        boolean needSave = false;
        JSONObject oldGlobalConfig = configData == null ? null : configData.optJSONObject("global_config");
        JSONObject newGlobalConfig = configsBySlot == null ? null : configsBySlot.optJSONObject("global_config");
        // Runs before the merge so each observer compares the pre-update global value with the
        // incoming one.
        notifyChangedValues(oldGlobalConfig, newGlobalConfig);
        if (configData == null) {
            // The first update adopts the incoming object itself as the stored tree.
            configData = configsBySlot;
            needSave = true;
        } else {
            try {
                JSONObject globalConfig = configsBySlot.optJSONObject("global_config");
                if (globalConfig != null) {
                    // Replacing the whole object drops any stored global key absent from the
                    // incoming global_config.
                    configData.put("global_config", globalConfig);
                    needSave = true;
                }
                JSONArray slotConfigs = configsBySlot.optJSONArray("slot_configs");
                // For example, stored slots [A, B] and incoming [B2, C], where B2 shares B's
                // slot_key, give [A, B2, C].
                if (slotConfigs != null) {
                    JSONArray oldSlotConfigArray = configData.optJSONArray("slot_configs");
                    if (oldSlotConfigArray == null) {
                        configData.put("slot_configs", slotConfigs);
                        needSave = true;
                    } else {
                        // Replace the stored slot with the same key, or append it.
                        for (int i = 0; i < slotConfigs.length(); i++) {
                            JSONObject singleSlot = slotConfigs.optJSONObject(i);
                            if (singleSlot != null) {
                                String singleSlotKey = singleSlot.optString("slot_key");
                                // Entries whose slot_key fails StringUtil2.b are skipped and do
                                // not by themselves mark the tree for saving.
                                if (StringUtil2.b(singleSlotKey)) {
                                    boolean replaced = false;
                                    int j = 0;
                                    while (true) {
                                        if (j < oldSlotConfigArray.length()) {
                                            JSONObject oldSlotConfig = oldSlotConfigArray.optJSONObject(j);
                                            if (oldSlotConfig == null || !singleSlotKey.equals(oldSlotConfig.optString("slot_key"))) {
                                                j++;
                                            } else {
                                                oldSlotConfigArray.put(j, singleSlot);
                                                replaced = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    if (!replaced) {
                                        oldSlotConfigArray.put(singleSlot);
                                    }
                                    needSave = true;
                                }
                            }
                        }
                    }
                }
                JSONObject contextData = configsBySlot.optJSONObject("context_data");
                if (contextData != null) {
                    configData.put("context_data", contextData);
                    needSave = true;
                }
                // A response without api_ver is stored as 2.0.
                String apiVer = configsBySlot.optString("api_ver", "2.0");
                if (StringUtil2.b(apiVer)) {
                    configData.put("api_ver", apiVer);
                    needSave = true;
                }
                String dmpLabel = configsBySlot.optString("dmp_label");
                // Compared against getDmpLabel, which prefers getStoredExtras; a missing dmp_label
                // arrives as the empty string from optString.
                if (!getDmpLabel().equals(dmpLabel)) {
                    configData.put("dmp_label", dmpLabel);
                    needSave = true;
                }
            } catch (JSONException e) {
                // Fields put before the exception stay in configData, and if needSave was already
                // set that partial merge is saved below.
                RunLog.e(LOG_TAG, "updateConfigBySlot error: %s", configData.toString());
                NHLogger.sendException(e);
            }
        }
        // The slot and all-configs timestamps are written only when something changed, but
        // listeners are notified either way.
        if (needSave) {
            saveConfigFile();
            saveSlotTime(slotKey);
            saveAllConfigsTime();
        }
        notifyListeners(slotKey);
    }

    @Override
    public synchronized JSONArray getMediations2(String slotKey) {
        // The inherited getMediations result is used only when it is a non-empty array; otherwise
        // the mediations array of the first slot matching slotKey is returned.
        JSONArray configExistsMediations = getMediations(slotKey);
        if (configExistsMediations != null && configExistsMediations.length() > 0) {
            return configExistsMediations;
        } else if (configData == null || StringUtil2.a(slotKey)) {
            return null;
        } else {
            JSONArray slotConfigs = configData.optJSONArray("slot_configs");
            if (slotConfigs == null || slotConfigs.length() <= 0) {
                return null;
            }
            for (int i = 0; i < slotConfigs.length(); i++) {
                JSONObject singleSlot = slotConfigs.optJSONObject(i);
                if (singleSlot != null && slotKey.equals(singleSlot.optString("slot_key"))) {
                    return singleSlot.optJSONArray("mediations");
                }
            }
            return null;
        }
    }

    @Override
    public boolean isAllConfigsExpired() {
        // Default expiry is 3600000 ms; a value of zero or less turns expiry off.
        long configExpireTime = getLong2("expire", 3600000L);
        if (configExpireTime <= 0) {
            return false;
        }
        long updateTime = SharedPreferencesHelper.a(context, "sp_noah_config").getLong("all_configs_update_time", -1);
        // With no stored time (default -1) the tree counts as expired, so a fresh install fetches
        // at once.
        if (updateTime <= 0) {
            return true;
        }
        long duration = System.currentTimeMillis() - updateTime;
        // For example, an update 90 minutes ago gives 5400000 ms, above 3600000, so the tree is
        // expired.
        return duration > configExpireTime;
    }

    @Override
    public boolean isSlotExpired(String slotKey) {
        // While the whole tree is still fresh every slot counts as fresh; only after that does the
        // slot's own expire and time decide.
        if (!isAllConfigsExpired()) {
            return false;
        }
        // The slot's expire comes from its sdk_configs, else global_config, with the same one-hour
        // default.
        long configExpireTime = getSlotLong(slotKey, "expire", 3600000L);
        if (configExpireTime <= 0) {
            return false;
        }
        long updateTime = SharedPreferencesHelper.a(context, "sp_noah_config").getLong("slot_" + slotKey, -1);
        if (updateTime <= 0) {
            return true;
        }
        long duration = System.currentTimeMillis() - updateTime;
        return duration > configExpireTime;
    }

    @Override
    public boolean hasSlotKey(String slotKey) {
        // A matching slot entry returns its own slot_key, so this holds when such a slot is stored
        // or the inherited slot cache supplies that key.
        String valueKey = getSlotOnlyString(slotKey, "slot_key", "");
        return StringUtil2.b(valueKey);
    }

    @Override
    public String getConfigUrl(boolean isBack) {
        if (isBack) {
            // The backup and primary keys share the same built-in default.
            return getString("config_url_bk", "https://partner.example/mediations");
        }
        return getString("config_url", "https://partner.example/mediations");
    }

    @Override
    public String getApiVer() {
        // getStoredConfigs wins; then the tree's api_ver with 2.0 when absent; invalid only when
        // nothing is loaded.
        String apiVer = getStoredConfigs();
        if (StringUtil2.b(apiVer)) {
            return apiVer;
        }
        if (configData != null) {
            return configData.optString("api_ver", "2.0");
        }
        return "invalid";
    }

    @Override
    public String getDmpLabel() {
        // getStoredExtras wins, then the tree's dmp_label; the empty string when nothing is
        // loaded.
        String dmpLabel = getStoredExtras();
        if (StringUtil2.b(dmpLabel)) {
            return dmpLabel;
        }
        if (configData != null) {
            return configData.optString("dmp_label");
        }
        return "";
    }

    @Override
    public JSONObject getModel(String slotKey) {
        // The slot-level model value is a JSON string parsed on each call; malformed text gives
        // null after the stack trace is printed.
        String modelString = getSlotOnlyString(slotKey, "model", null);
        if (StringUtil2.a(modelString)) {
            return null;
        }
        try {
            return new JSONObject(modelString);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JSONArray getAdShowTemplates(String slotKey) {
        // Parsed on each call like getModel, but as an array.
        String adShowTemplates = getSlotOnlyString(slotKey, "ad_show_templates", null);
        if (StringUtil2.a(adShowTemplates)) {
            return null;
        }
        try {
            return new JSONArray(adShowTemplates);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isRenderTypeEnabled(String slotKey) {
        // Only the value 1 enables; a missing key gives 0.
        return getSlotOnlyInt(slotKey, "render_type", 0) == 1;
    }

    @Override
    public int getAdType(String slotKey) {
        // -1 when the slot has no ad_type.
        return getSlotOnlyInt(slotKey, "ad_type", -1);
    }

    @Override
    public String getMediationServerIp(String slotKey) {
        return getSlotOnlyString(slotKey, "mediation_server_ip", "");
    }

    @Override
    public String getAdRepeatedStrategy(String slotKey) {
        return getSlotOnlyString(slotKey, "ad_repeated_strategy", "");
    }

    @Override
    public String getExpIds(String slotKey) {
        return getSlotOnlyString(slotKey, "exp_ids", "");
    }

    @Override
    public String getFlowId(String slotKey) {
        return getSlotOnlyString(slotKey, "flow_id", "");
    }

    @Override
    public String getFetchPriceUrl() {
        // Read through getString, so the inherited cache and global_config can override the
        // built-in default.
        return getString("fetch_price_url", "http://bidding.example/sdkserver/price_request");
    }

    @Override
    public String getBiddingServerUrl() {
        return getString("bidding_server_url", "http://adn.example/adns/noah/bidding_server/enquiry_price");
    }

    @Override
    public int getIntWithParams(String slotKey, String configKey, Map<String, String> params, int defaultValue) {
        // Whatever CacheConfigManager.a().a returns for the slot and params wins; configKey takes
        // no part in that step.
        String cachedValue = CacheConfigManager.a().a(slotKey, params);
        if (StringUtil2.b(cachedValue)) {
            return SdkNumberParser.a(cachedValue, defaultValue);
        }
        String configVal = getSlotValue(slotKey, configKey);
        if (StringUtil2.b(configVal)) {
            return SdkNumberParser.a(configVal, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public synchronized int getCategory() {
        // Reads context_data directly with no cache step; -1 when the tree, the object or the key
        // is absent.
        if (configData == null) {
            return -1;
        }
        JSONObject contextConfig = configData.optJSONObject("context_data");
        if (contextConfig == null) {
            return -1;
        }
        int configVal = contextConfig.optInt("category", -1);
        return configVal;
    }

    @Override
    public JSONObject getConfigData() {
        // Returns the field itself with no lock, so changes a caller makes to it alter this
        // model's stored tree.
        return configData;
    }

    @Override
    public void registerObserver(ConfigServer.ConfigChangeObserver observer) {
        // Each key from observer.a() gets its own list; registering the same observer twice adds
        // it twice and it is then notified twice.
        String[] keys = observer.a();
        if (keys != null && keys.length > 0) {
            for (String key : keys) {
                synchronized (configListenersByKey) {
                    ArrayList<ConfigServer.ConfigChangeObserver> listeners = configListenersByKey.get(key);
                    if (listeners == null) {
                        listeners = new ArrayList<>();
                        configListenersByKey.put(key, listeners);
                    }
                    listeners.add(observer);
                }
            }
        }
    }

    @Override
    public void unregisterObserver(ConfigServer.ConfigChangeObserver observer) {
        String[] keys = observer.a();
        if (keys != null && keys.length > 0) {
            for (String key : keys) {
                synchronized (configListenersByKey) {
                    ArrayList<ConfigServer.ConfigChangeObserver> listeners = configListenersByKey.get(key);
                    if (listeners != null) {
                        // ArrayList.remove drops one occurrence; an emptied list is removed so
                        // notifyChangedValues skips that key.
                        listeners.remove(observer);
                        if (listeners.isEmpty()) {
                            configListenersByKey.remove(key);
                        }
                    } else {
                        DebugLog.d("Noah-Debug", LOG_TAG, "unregister error, observe key not found = " + key);
                    }
                }
            }
        }
    }

    // Notifies observers of global config keys whose value changed.
    private void notifyChangedValues(final JSONObject oldGlobalConfig, final JSONObject newGlobalConfig) {
        // Nothing is scheduled when the response has no global_config or no observer is
        // registered; otherwise a Runnable is handed to ThreadUtil.a.
        if (newGlobalConfig != null && !configListenersByKey.isEmpty()) {
            ThreadUtil.a(0, new Runnable() {
                @Override
                public void run() {
                    // Same lock as registerObserver and unregisterObserver, so the map cannot
                    // change during the loop.
                    synchronized (configListenersByKey) {
                        for (Map.Entry<String, ArrayList<ConfigServer.ConfigChangeObserver>> entry : configListenersByKey.entrySet()) {
                            String key = entry.getKey();
                            Object oldV = null;
                            Object newV = null;
                            try {
                                Object oldV2 = oldGlobalConfig == null ? null : oldGlobalConfig.get(key);
                                newV = newGlobalConfig.get(key);
                                oldV = oldV2;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Observers are called only when the new tree has the key and its
                            // value differs by equals; for example old {"x":1} and new {"x":2}
                            // hand x and 2 to each observer of x.
                            if (newV != null && !newV.equals(oldV)) {
                                ArrayList<ConfigServer.ConfigChangeObserver> observers = entry.getValue();
                                if (observers != null && !observers.isEmpty()) {
                                    for (ConfigServer.ConfigChangeObserver observer : observers) {
                                        observer.a(key, newV);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean isPersonalRecommendEnabled(String slotKey) {
        // Looked up through the slot's sdk_configs then global_config; only a value of 1 enables,
        // and a missing key counts as 1.
        return getSlotInt(slotKey, "enable_personal_recommend", 1) == 1;
    }

    @Override
    public int identity(int idKey) {
        // Returns its argument unchanged.
        return idKey;
    }

    @Override
    public int getDefaultInt(String key, String subKey) {
        // Ignores both arguments and always returns -1.
        return -1;
    }

    @Override
    public int getUnsupportedInt(int type) {
        // Ignores the type and always returns -1.
        return -1;
    }

    @Override
    public boolean isDisabledFor(int type) {
        // Always false for every type.
        return false;
    }

    @Override
    @Deprecated
    public boolean isLegacyEnabled() {
        // Always true.
        return true;
    }

    @Override
    public boolean isAvailable() {
        // Always true, whether or not any config has been loaded.
        return true;
    }

    @Override
    public boolean isReady() {
        // Always true, even while configData is null.
        return true;
    }
}
