/*
 * Fetches remote ad configuration for a slot and answers lookups against the last stored result.
 * requestConfig runs on a background thread: it refreshes the real-time flag and stops unless the
 * slot's noah_adn_block setting is 1. Otherwise it sends the config request and, on a response,
 * feeds the parsed data to the blacklist, style, switch and discount services before storing it.
 * Stored state covers the global object, per-slot objects, context data, api version and DMP
 * label. Lookups return null while realTimeDisabled is set, and getRemoteValue routes remoteTag
 * queries to the matching sub-service.
 */
package com.elravo.sdk.business.cache;

import android.os.SystemClock;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ConfigServerRequest;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.common.net.request.NetError;
import com.elravo.sdk.common.net.request.NetRequestBuilder;
import com.elravo.sdk.common.net.request.Request2;
import com.elravo.sdk.common.net.request.RequestListener;
import com.elravo.sdk.common.net.request.Response2;
import com.elravo.sdk.service.RemoteSdkEngine;
import com.elravo.sdk.stats.wa.WaStats;
import com.elravo.sdk.util.StringUtil2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigService {
    private static final String TAG = "AdConfigService";

    /**
     * The last global_config object received; it is kept until a response carries a new one or
     * clearCache runs.
     */
    private JSONObject globalConfig;
    private RemoteShakeCache styleService = new RemoteShakeCache();
    private RemoteScrollCache switchService = new RemoteScrollCache();
    private AdRemoteBlackListService blackListService = new AdRemoteBlackListService();
    private AdRemotePriceDiscountService discountService = new AdRemotePriceDiscountService();
    private String dmpLabel;
    private String apiVersion;
    /**
     * When true, the config, global, context, adn, DMP label and api version getters below return
     * null instead of stored values.
     */
    private boolean realTimeDisabled; // 策略是否实时
    public static boolean sRealTimeOverride; // 外部传入实时化策略
    private JSONObject contextData;
    /**
     * Holds one slot_configs entry per slot key, filled by storeConfig.
     */
    private final ConcurrentHashMap<String, JSONObject> slotConfigs = new ConcurrentHashMap<>();

    private AdConfigService() {
    }

    public static AdConfigService getInstance() {
        return AdConfigService.InstanceHolder.INSTANCE;
    }

    public void requestConfig(final EngineContext engineContext, final String mergeRid) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                // The flag is refreshed on every request, before the early return, so a slot with
                // requests switched off still picks up the current setting.
                refreshRealTimeFlag();

                final SdkContext2 sdkContext = engineContext.getSdkContext();
                // A missing setting defaults to 1, so requests stay on unless the server sets
                // another value.
                int lifeCircle
                        = sdkContext.getServerConfig().getSlotInt(engineContext.getSlotKey(), "noah_adn_block", 1);
                boolean configEnableRegister = lifeCircle == 1;
                if (!configEnableRegister) {
                    return;
                }

                String serverUrl = sdkContext.getServerConfig().getServerUrl();

                // Status 0 with elapsed -1 records that a request is starting; failure later
                // reports -1, and success reports 1 with the measured time.
                WaStats.statConfigRequest(sdkContext, 0, -1L);

                new NetRequestBuilder()
                        .newCall(buildRequest(engineContext, serverUrl, mergeRid))
                        .enqueue(new RequestListener() {

                            @Override
                            public void onFailure(Request2 request, NetError error) {
                                WaStats.statConfigRequest(sdkContext, -1, computeElapsedMs(request));
                            }

                            @Override
                            public void onResponse(Response2 returnVal) {
                                // parseResponse yields null on any HTTP, body or code error; the
                                // blacklist and discount services still run with null and store
                                // empty lists for the slot, replacing earlier entries.
                                JSONObject jsonObject = parseResponse(returnVal);
                                blackListService.update(engineContext.getSlotKey(), jsonObject);
                                styleService.loadFromConfig(engineContext.getSlotKey(), jsonObject);
                                switchService.loadFromConfig(engineContext.getSlotKey(), jsonObject);
                                discountService.update(engineContext.getSlotKey(), jsonObject);
                                if (jsonObject != null) {
                                    // Only a non-null result replaces stored configuration, so a
                                    // failed parse keeps the previous slot and global values.
                                    saveConfig(engineContext, returnVal.getRequest(), jsonObject);
                                }
                                WaStats.statConfigRequest(sdkContext, 1, computeElapsedMs(returnVal.getRequest()));
                            }
                        });
            }
        });
    }

    private void refreshRealTimeFlag() {
        // A server value of 0 disables real-time values; a missing key defaults to 1, which keeps
        // them enabled.
        realTimeDisabled = RemoteSdkEngine.getInstance().getConfig().getInt("noah_real_time_config", 1) == 0;
        // Only a true override has an effect, forcing realTimeDisabled to true; false leaves the
        // server-derived value in place.
        if (sRealTimeOverride) {
            realTimeDisabled = sRealTimeOverride;
        }
    }

    private Request2 buildRequest(EngineContext engineContext, String serverUrl, String mergeRid) {
        // 优先取请求前设置的debug地址，为空时取服务端url
        String debugUrl = engineContext.getRequestInfo().debugFetchConfigRealTimeUrl;
        serverUrl = StringUtil2.isNotEmpty(debugUrl) ? debugUrl : serverUrl;

        ConfigServerRequest configServerRequest = new ConfigServerRequest(engineContext, null);
        return configServerRequest.createRequest(serverUrl, false, mergeRid);
    }

    private long computeElapsedMs(Request2 request) {
        // The start time is read from the request's data under key_start_time and is subtracted
        // from SystemClock.uptimeMillis(), so it must be taken on that same clock.
        Object rawStart = request.getRequestData().get("key_start_time");
        // A missing or non-Long value falls back to -1 instead of throwing.
        long startTimeMs = rawStart instanceof Long ? (Long) rawStart : -1;
        return SystemClock.uptimeMillis() - startTimeMs;
    }

    private JSONObject parseResponse(Response2 response) {
        // Any status other than 200 is treated as no configuration.
        if (response.getCode() != 200) {
            return null;
        }

        String respStr = null;
        try {
            respStr = response.getBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (StringUtil2.isEmpty(respStr)) {
            return null;
        }

        JSONObject configJSON;
        try {
            configJSON = new JSONObject(respStr);
            // The envelope must carry code 0; a body like {"code":0,"data":{...}} returns the data
            // object, which is null when data is absent.
            if (configJSON.optInt("code", -1) != 0) {
                return null;
            }
            JSONObject jsonObject = configJSON.optJSONObject("data");
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isBlocked(AdnAdapter adnAdapter) {
        return blackListService.isBlocked(adnAdapter);
    }

    public List<AdnAdapter> filterBlocked(List<AdnAdapter> adnList) {
        return blackListService.filterBlocked(adnList);
    }

    /** 按 remoteTag 查询远端策略值 : 风格、开关、调价
     * @param slotKey -> 当前请求的广告位
     * @param urlParam -> 请求参数
     * @return -> 对应逻辑值
     */
    public String getRemoteValue(String slotKey, Map<String, String> urlParam) {
        if (urlParam != null) {
            // A missing or non-numeric remoteTag parses to -1 and returns null; 1, 2 and 3 route
            // to the style, switch and discount services, and any other positive tag also returns
            // null.
            int type = StringUtil2.parseInt(urlParam.get("remoteTag"), -1);
            if (type > 0) {
                if (type == AdRemoteParamHelper.STYLE_TAG) {
                    return styleService.resolveConfig(slotKey, urlParam);
                } else if (type == AdRemoteParamHelper.SWITCH_TAG) {
                    return switchService.resolveConfig(slotKey, urlParam);
                } else if (type == AdRemoteParamHelper.DISCOUNT_TAG) {
                    //价格调整
                    return discountService.getDiscountValue(slotKey,urlParam);
                }
            }
        }
        return null;
    }

    protected void saveConfig(EngineContext engineContext, Request2 request, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        storeConfig(engineContext.getSlotKey(), jsonObject);
    }

    public void storeConfig(String slotKey, JSONObject jsonObject) {
        // global_config and context_data replace the stored objects only when present, so a
        // partial response keeps the older values.
        JSONObject globalConfigExtra = jsonObject.optJSONObject("global_config");
        if (globalConfigExtra != null) {
            this.globalConfig = globalConfigExtra;
        }

        JSONArray slotConfigsArr = jsonObject.optJSONArray("slot_configs");
        if (slotConfigsArr != null) {
            for (int i = 0; i < slotConfigsArr.length(); i++) {
                JSONObject slotObject = slotConfigsArr.optJSONObject(i);
                // Only the entry whose slot_key equals the requested slot is kept; if several
                // match, the last one in the array wins.
                if (slotObject != null && slotKey.equals(slotObject.optString("slot_key"))) {
                    slotConfigs.put(slotKey, slotObject);
                }
            }
        }

        JSONObject contextExtra = jsonObject.optJSONObject("context_data");
        if (contextExtra != null) {
            this.contextData = contextExtra;
        }
        // A missing api_ver yields the default 2.0, while an explicitly empty one keeps the
        // previous version.
        String apiVer = jsonObject.optString("api_ver", "2.0");
        if (StringUtil2.isNotEmpty(apiVer)) {
            this.apiVersion = apiVer;
        }
        // dmp_label is overwritten on every call; when it is absent, optString stores an empty
        // string.
        this.dmpLabel = jsonObject.optString("dmp_label");
    }

    public synchronized JSONObject getSlotConfig(String slotKey) {
        return slotConfigs.get(slotKey);
    }

    public String getConfigValue(String slotKey, String key) {
        if (StringUtil2.isEmpty(slotKey) || StringUtil2.isEmpty(key) || realTimeDisabled) {
            return null;
        }
        JSONObject slotConfig = getSlotConfig(slotKey);
        if (slotConfig == null) {
            return null;
        }
        // optString returns an empty string when the key is absent, unlike the null returned for a
        // missing slot.
        return slotConfig.optString(key);
    }

    public synchronized String getSdkConfigValue(String slotKey, String key) {
        if (StringUtil2.isEmpty(slotKey) || StringUtil2.isEmpty(key) || realTimeDisabled) {
            return null;
        }
        JSONObject slotConfig = getSlotConfig(slotKey);
        if (slotConfig == null) {
            return null;
        }
        // SDK values live in a nested sdk_configs object inside the slot entry.
        JSONObject sdkConfig = slotConfig.optJSONObject("sdk_configs");
        if (sdkConfig == null) {
            return null;
        }
        return sdkConfig.optString(key);
    }

    public synchronized String getGlobalConfigValue(String key) {
        if (this.globalConfig == null || StringUtil2.isEmpty(key) || realTimeDisabled) {
            return null;
        }
        return this.globalConfig.optString(key);
    }

    public String getDmpLabel() {
        if (realTimeDisabled){
            return null;
        }
        return dmpLabel;
    }

    public String getApiVersion() {
        if (realTimeDisabled){
            return null;
        }
        return apiVersion;
    }

    public String getAdnConfigValue(String slotKey, String key, int adnId) {
        if (StringUtil2.isEmpty(slotKey) || StringUtil2.isEmpty(key) || realTimeDisabled) {
            return null;
        }
        JSONObject slotConfig = getSlotConfig(slotKey);
        if (slotConfig == null) {
            return null;
        }
        JSONArray adnConfigs = slotConfig.optJSONArray("adn_config");
        if (adnConfigs != null && adnConfigs.length() > 0) {
            for (int i = 0; i < adnConfigs.length(); i++) {
                JSONObject adnObject = adnConfigs.optJSONObject(i);
                // The first adn_config entry with a matching adn_id decides the result; if that
                // entry lacks a config object, null is returned without checking later entries.
                if (adnObject != null && adnObject.optInt("adn_id") == adnId) {
                    JSONObject adnConfig = adnObject.optJSONObject("config");
                    if (adnConfig == null) {
                        return null;
                    }
                    return adnConfig.optString(key);
                }
            }
        }
        return null;
    }

    public String getContextValue(String key) {
        if (this.contextData != null && !realTimeDisabled) {
            return this.contextData.optString(key);
        }
        return null;
    }

    public void clearCache() {
        // Only slot, global and context data are cleared; the DMP label, api version and the
        // sub-services' data stay as they were.
        slotConfigs.clear();
        globalConfig = null;
        contextData = null;
    }

    /**
     * Holder class, so the singleton is created when getInstance first loads it, relying on JVM
     * class initialization for thread safety.
     */
    static class InstanceHolder {
        static AdConfigService INSTANCE = new AdConfigService();
    }
}
