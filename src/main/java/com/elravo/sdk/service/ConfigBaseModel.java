/*
 * Forms the shared base of the server config models. Slot-level, ADN-level and global lookups go
 * to the AdConfigService singleton, and empty keys are rejected first by returning null. It also
 * names the JSON and preference keys that config documents use, and keeps the list of change
 * listeners. Subclasses call notifyListeners to pass a message to each registered listener in
 * order. The clear method drops the cached config held by AdConfigService.
 */
package com.elravo.sdk.service;

import android.content.Context;

import com.elravo.sdk.business.cache.AdConfigService;
import com.elravo.sdk.business.config.server.ConfigServer;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.util.CollectionUtil;
import com.elravo.sdk.util.StringUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ConfigBaseModel implements ConfigServer {

    private static final String TAG = "NoahConfigBaseModel";

    /**
     * Key names for fields in the config JSON. Both subclasses and other classes read them.
     */
    public static final String AD_TYPE = "ad_type";
    public static final String API_VER = "api_ver";
    public static final String SDK_CONFIGS = "sdk_configs";
    public static final String CONFIG_URL = "config_url";
    public static final String CONFIG_URL_BK = "config_url_bk";
    public static final String EXP_IDS = "exp_ids";
    public static final String MEDIATIONS = "mediations";
    public static final String PRICE = "price";
    public static final String BIDDING_SERVER_URL = "bidding_server_url";
    public static final String REMOTE_CONFIG_S_URL = "remote_config_s_url";
    public static final String SLOT_CONFIGS = "slot_configs";
    public static final String ADN_CONFIG = "adn_config";
    public static final String DMP_LABEL = "dmp_label";
    //adn bid type
    public static final String ADN_BID_TYPE = "adn_bid_type";
    public static final String ADNS = "adns";
    public static final String ADN_ID = "adn_id";
    public static final String PLACEMENT_ID = "placement_id";
    public static final String CONFIG = "config";
    //general config
    public static final String SLOT_KEY = "slot_key";
    public static final String CONTEXT_DATA = "context_data";
    public static final String CATEGORY = "category";
    public static final String GLOBAL_CONFIG = "global_config";
    public static final String FORCE_AD_CONFIG_S_URL = "force_ad_config_s_url";
    protected static final String NOAH_CONFIG_N = "noah_config_n";
    public static final String NOAH_ADS = "noah_ads";
    /**
     * Holds the same string as ADN_ID.
     */
    public static final String ADN_ID_ALT = "adn_id";
    /**
     * getApiVer must return exactly this string for isApiV2 to be true.
     */
    protected static final String API_VERSION = "2.0";
    //发竞价的url
    public static final String FETCH_PRICE_URL = "fetch_price_url";
    public static final String THREE_IN_ONE = "three_in_one";
    public static final String MEDIATION_SERVER_IP = "mediation_server_ip";
    public static final String AD_REPEATED_STRATEGY = "ad_repeated_strategy";
    public static final String FLOW_ID = "flow_id";
    public static final String EXPIRE = "expire";

    protected static final String SP_NOAH_CONFIG = "sp_noah_config"; // SP for Noah config
    protected static final String ALL_CONFIGS_UPDATE_TIME = "all_configs_update_time"; // SP KEY for ALL Configs LastUpdateTime
    /**
     * A prefix for slot-scoped keys.
     */
    protected static final String SLOT_PREFIX = "slot_";

    protected static final String AD_SHOW_TEMPLATES = "ad_show_templates";
    protected static final String RENDER_TYPE = "render_type";

    protected final Context context;
    protected final SdkContext2 engine;
    /**
     * Created empty here. Nothing in this class reads it or writes to it.
     */
    protected final HashMap<String, ArrayList<ConfigChangeObserver>> configListenersByKey;
    /**
     * A copy-on-write list, so notifyListeners iterates over a snapshot. A listener that adds or
     * removes listeners during a callback does not break the loop.
     */
    protected final List<ConfigListener> changeListeners;

    public ConfigBaseModel(Context context, SdkContext2 engine) {
        this.context = context;
        this.engine = engine;
        this.configListenersByKey = new HashMap<>();
        this.changeListeners = new CopyOnWriteArrayList<>();
    }

    protected synchronized String getCachedValue(String slotKey, String adnId) {
        if (StringUtil2.isEmpty(slotKey) || StringUtil2.isEmpty(adnId)) {
            return null;
        }
        // Returns the value for one slot and ADN pair. Null or empty arguments return null before
        // the service is called.
        return AdConfigService.getInstance().getSdkConfigValue(slotKey, adnId);
    }

    protected synchronized String getCachedValueWithIndex(String slotKey, String adnId, int index) {
        if (StringUtil2.isEmpty(slotKey) || StringUtil2.isEmpty(adnId)) {
            return null;
        }
        // Like getCachedValue, but index picks one of several ADN config entries under the same
        // slot and ADN.
        return AdConfigService.getInstance().getAdnConfigValue(slotKey, adnId, index);
    }

    protected synchronized String getCachedValueByKey(String key) {
        if (StringUtil2.isEmpty(key)) {
            return null;
        }
        return AdConfigService.getInstance().getGlobalConfigValue(key);
    }

    protected synchronized String getCachedValueBySlot(String key, String value) {
        if (StringUtil2.isEmpty(key) || StringUtil2.isEmpty(value)) {
            return null;
        }
        // Both arguments are forwarded as a pair, and both must be non-empty.
        return AdConfigService.getInstance().getConfigValue(key, value);
    }

    public synchronized String getSlotConfig(String key) {
        if (StringUtil2.isEmpty(key)) {
            return null;
        }
        return AdConfigService.getInstance().getContextValue(key);
    }

    public synchronized JSONArray getMediations(String slotId) {
        if (StringUtil2.isEmpty(slotId)) {
            return null;
        }
        JSONObject slotConfig = AdConfigService.getInstance().getSlotConfig(slotId);
        if (slotConfig != null) {
            JSONArray mediations = slotConfig.optJSONArray(MEDIATIONS);
            // An empty "mediations" array is treated the same as a missing one and gives null, so
            // callers only need to check for null.
            if (mediations != null && mediations.length() > 0) {
                return mediations;
            }
        }
        return null;
    }

    public String getStoredConfigs() {
        // Despite its name, this returns the API version string kept by AdConfigService.
        return AdConfigService.getInstance().getApiVersion();
    }

    public String getStoredExtras() {
        // Returns the stored DMP label.
        return AdConfigService.getInstance().getDmpLabel();
    }

    @Override
    public String getForceAdConfigUrl() {
        // The second argument is a built-in default endpoint, passed to getString along with the
        // key.
        return getString(FORCE_AD_CONFIG_S_URL, "https://partner.example/novel_feed_config");
    }

    @Override
    public boolean isApiV2() {
        String version = getApiVer();
        // The constant comes first in the comparison, so a null version gives false with no
        // exception.
        if (API_VERSION.equals(version)) {
            return true;
        }
        return false;
    }

    @Override
    public String getRemoteConfigUrl() {
        // Same pattern as getForceAdConfigUrl, with its own built-in default endpoint.
        return getString(REMOTE_CONFIG_S_URL, "https://partner.example/realtime_config");
    }

    @Override
    public void clear() {
        // Only the AdConfigService cache is cleared; registered listeners are kept.
        AdConfigService.getInstance().clearCache();
    }

    protected void notifyListeners(String extMsg) {
        if (!CollectionUtil.isEmpty(changeListeners)) {
            for (ConfigListener configListener : changeListeners) {
                configListener.onConfigChanged(extMsg);
            }
        }
    }

    @Override
    public void addListener(ConfigListener configChangeListener) {
        // The same listener is registered at most once, compared by equals, so it receives each
        // notification only once.
        if (!changeListeners.contains(configChangeListener)) {
            changeListeners.add(configChangeListener);
        }
    }

    @Override
    public void removeListener(ConfigListener configChangeListener) {
        changeListeners.remove(configChangeListener);
    }
}
