/*
 * Wraps one ad-network entry of a slot config as a JSONObject and reads each setting through opt*
 * calls with fixed fallbacks, so missing keys never throw. Alongside the JSON it holds per-request
 * state that callers set during loading and bidding: overrides for ad count and api type, the
 * price ratio, rank, cache and preload details, and the bid result. Some answers also depend on
 * the shared remote config server reached through RemoteSdkEngine, keyed by the adnKey a caller
 * sets beforehand. Static maps built once at class load turn numeric network and format ids into
 * display names.
 */
package com.elravo.sdk.business.config.server;

import android.util.SparseArray;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.BuildConfig;
import com.elravo.sdk.business.cache.CacheConfigManager;
import com.elravo.sdk.service.RemoteSdkEngine;
import com.elravo.sdk.util.StringUtil2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdnInfo {
    private static final String TAG = "AdnInfo";

    public static final String PLACEMENT_ID_KEY = "placement_id";
    public static final String ADN_ID_KEY = "adn_id";

    private static final String PRICE_KEY = "price";
    private static final String FLOOR_PRICE_KEY = "floor_price";
    private static final String DISCOUNT_KEY = "discount";

    private static final String STATE_KEY = "state";
    private static final String PRIORITY_KEY = "priority";
    private static final String RERANK_PRIORITY_KEY = "rerank_priority";
    private static final String TIMEOUT_KEY = "timeout";
    private static final String AD_TYPE_KEY = "ad_type";
    private static final String API_TYPE_KEY = "api_type";
    private static final String ADN_BID_TYPE_KEY = "adn_bid_type";
    private static final String ADN_BID_RESPONSE_TYPE_KEY = "adn_bid_response_type";

    private static final String ADN_SECRET_KEY_KEY = "adn_secret_key";
    private static final String ADN_APP_KEY_KEY = "adn_app_key";
    private static final String APP_NAME_KEY = "app_name";

    private static final String CACHE_TIME_KEY = "cache_time";
    private static final String CACHE_SWITCH_KEY = "cache_switch";
    private static final String CACHE_EXPIRE_TIME_KEY = "cache_expire_time";
    private static final String CACHE_COUNT_KEY = "cache_count";
    private static final String CACHE_RETRY_TIME_KEY = "cache_retry_time";
    private static final String AD_COUNT_KEY = "ad_cnt";

    private static final String IMPRESSION_LIMIT_HOURLY_KEY = "impression_limit_hourly";
    private static final String IMPRESSION_LIMIT_DAILY_KEY = "impression_limit_daily";
    private static final String REQUEST_LIMIT_HOURLY_KEY = "request_limit_hourly";
    private static final String REQUEST_LIMIT_DAILY_KEY = "request_limit_daily";
    private static final String IMPRESSION_PERIOD_KEY = "impression_period";

    private static final String ENABLE_APP_CALL_PRELOAD_KEY = "enable_app_call_preload";
    private static final String ENABLE_AD_USED_PRELOAD_KEY = "enable_ad_used_preload";
    private static final String ENABLE_PERIODICITY_PRELOAD_KEY = "enable_periodicity_preload";
    private static final String ENABLE_RETRY_PRELOAD_KEY = "enable_retry_preload";

    /**
     * Filled by the static initializer before any static or instance method can run, so lookups
     * never see a null map. An id with no entry gives null from SparseArray.get, and the getters
     * turn that into none.
     */
    private static SparseArray<String> ADN_NAME_MAP;

    private static SparseArray<String> ADN_LOCALIZED_NAME_MAP;

    private static SparseArray<String> AD_FORMAT_NAME_MAP;

    /**
     * The same JSONObject passed to the constructor, not a copy. setFloorPrice and
     * setRerankPriority write into it, so their changes are visible to anyone else holding that
     * object.
     */
    private final JSONObject config;
    private int defaultApiType;
    /**
     * Zero, the initial value, means no override; see getAdCount.
     */
    private int adCountOverride;
    private boolean bidding;
    private String extraParams;

    static {
        // Runs once when the class is loaded, before getAdnNameById or any instance getter can
        // read the maps.
        initAdnNames();
        initAdnLocalizedNames();
        initAdFormatNames();
    }

    public AdnInfo(JSONObject config) {
        this.config = config;
    }

    public String getPlacementId() {
        return config.optString(PLACEMENT_ID_KEY, "");
    }

    public int getAdnId() {
        // Returns -1 when the key is absent. The name map has an entry for -1, so a missing id
        // still resolves to a name through getAdnName rather than none.
        return config.optInt(ADN_ID_KEY, -1);
    }

    public String getAdnIdString() {
        return String.valueOf(getAdnId());
    }

    public String getAdnName() {
        return getAdnNameById(getAdnId());
    }

    public static String getAdnNameById(int adnId) {
        String adnName = ADN_NAME_MAP.get(adnId);
        return StringUtil2.isEmpty(adnName) ? "none" : adnName;
    }

    public String getAdnLocalizedName() {
        String adnName = ADN_LOCALIZED_NAME_MAP.get(getAdnId());
        // The localized map has no entries for ids 12 to 16. Those networks return none here even
        // though getAdnName names them.
        return StringUtil2.isEmpty(adnName) ? "none" : adnName;
    }

    public String getAdFormatName() {
        // Keyed by getApiType, so a missing api_type falls back to defaultApiType. With neither
        // set, the key is 0, which has no entry and gives none.
        String adFormat = AD_FORMAT_NAME_MAP.get(getApiType());
        return StringUtil2.isEmpty(adFormat) ? "none" : adFormat;
    }

    public String getAdnAppKey() {
        return config.optString(ADN_APP_KEY_KEY, "");
    }

    public String getAppName() {
        return config.optString(APP_NAME_KEY, "");
    }

    public long getImpressionLimitHourly() {
        return config.optLong(IMPRESSION_LIMIT_HOURLY_KEY, -1);
    }

    public long getImpressionLimitDaily() {
        return config.optLong(IMPRESSION_LIMIT_DAILY_KEY, -1);
    }

    public long getRequestLimitHourly() {
        return config.optLong(REQUEST_LIMIT_HOURLY_KEY, -1);
    }

    public long getRequestLimitDaily() {
        return config.optLong(REQUEST_LIMIT_DAILY_KEY, -1);
    }

    public long getImpressionPeriod() {
        // The config value is in seconds and the result is in milliseconds: 30 becomes 30000. When
        // the key is absent, the -1 fallback is scaled too, giving -1000.
        return config.optLong(IMPRESSION_PERIOD_KEY, -1) * 1000;
    }

    public boolean isCacheEnabled() {
        // As read here, cache_switch has three states. 1 means enabled, 2 means on demand, and
        // anything else, including absent (read as -1), means neither.
        return 1 == config.optInt(CACHE_SWITCH_KEY, -1);
    }

    public boolean isCacheOnDemand() {
        return 2 == config.optInt(CACHE_SWITCH_KEY, -1);
    }

    public boolean isEnableAppCallPreload() {
        return 1 == config.optInt(ENABLE_APP_CALL_PRELOAD_KEY, -1);
    }

    public boolean isEnableAdUsedPreload() {
        return 1 == config.optInt(ENABLE_AD_USED_PRELOAD_KEY, -1);
    }

    public boolean isEnablePeriodicityPreload() {
        return 1 == config.optInt(ENABLE_PERIODICITY_PRELOAD_KEY, -1);
    }

    public boolean isEnableRetryPreload() {
        return 1 == config.optInt(ENABLE_RETRY_PRELOAD_KEY, -1);
    }

    public long getCacheExpireTime() {
        return config.optLong(CACHE_EXPIRE_TIME_KEY, -1);
    }

    public int getCacheCount() {
        return config.optInt(CACHE_COUNT_KEY, -1);
    }

    public long getCacheRetryTime() {
        return config.optLong(CACHE_RETRY_TIME_KEY, -1);
    }

    public int getAdCount() {
        // A positive override wins over the config; otherwise ad_cnt is used, defaulting to 1. For
        // example, override 0 with ad_cnt 3 gives 3.
        return adCountOverride > 0 ? adCountOverride : config.optInt(AD_COUNT_KEY, 1);
    }

    public boolean isHcAdn() {
        // Ids 14 and 15 also count in isHuichuanPrimeAdn. Each comparison re-reads adn_id from the
        // JSON.
        return getAdnId() == 12 || getAdnId() == 13 ||
                getAdnId() == 14 || getAdnId() == 15;
    }

    public boolean isPangolinOrTencentAdn() {
        return getAdnId() == 2 || getAdnId() == 3 || getAdnId() == 18;
    }

    public void setAdCountOverride(int adCountOverride) {
        this.adCountOverride = adCountOverride;
    }

    public boolean isBidding() {
        return bidding;
    }

    public long getTimeout() {
        // A zero or negative server value is replaced by 15000 ms, just as a missing key is, so
        // callers always get a positive timeout.
        long result = config.optLong(TIMEOUT_KEY, 15000L);
        return result > 0 ? result : 15000L;
    }

    public double getFloorPrice() {
        return config.optDouble(FLOOR_PRICE_KEY, -1);
    }

    private int floorPriceFlag = -1;

    public int getFloorPriceFlag() {
        return floorPriceFlag;
    }

    /**
     * floorPriceFlag becomes 1 only after the put succeeds. org.json rejects NaN and infinite
     * doubles with JSONException, which leaves the flag at -1.
     */
    public void setFloorPrice(double floorPrice) {
        try {
            config.put(FLOOR_PRICE_KEY, floorPrice);
            floorPriceFlag = 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public double getPrice() {
        double price = config.optDouble(PRICE_KEY, -1);
        // For network id 1, the raw price is scaled by priceRatio as a percentage: price 200 with
        // ratio 80 gives 160. priceRatio is 0 until setPriceRatio runs, which makes the result 0.
        if (getAdnId() == 1) {
            return price * getPriceRatio() / 100;
        }
        return price;
    }

    public boolean isHuichuanPrimeAdn() {
        ConfigServer configServer = RemoteSdkEngine.getInstance().getConfigServer();
        // The switch is read per adnKey from the config server and defaults to 1, so the id check
        // applies unless the server sets another value.
        if (configServer.getIntValue(adnKey, "use_huichuan_prime", 1) == 1) {
            return getAdnId() == 16 || getAdnId() == 1 || getAdnId() == 14 || getAdnId() == 15;
        }
        return false;
    }

    public boolean isInfoflowHuichuanAdn() {
        return getAdnId() == 16;
    }

    private double priceRatio;

    public void setPriceRatio(double priceRatio) {
        this.priceRatio = priceRatio;
    }

    public double getPriceRatio() {
        return priceRatio;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(final String extraParams) {
        this.extraParams = extraParams;
    }

    private String requestTag;

    public String getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public boolean isStateOn() {
        // Defaults to 1, so an entry without state counts as on.
        return 1 == config.optInt(STATE_KEY, 1);
    }

    public boolean isAvailable() {
        return isStateOn() && !isBlocked();
    }

    public boolean isBlocked() {
        ConfigServer configServer = RemoteSdkEngine.getInstance().getConfigServer();

        // The block list is a comma-separated id string stored under this instance's adnKey in the
        // config server.
        String blockAdnIds = configServer.getStringValue(adnKey, "adn_block_list", "");

        if (StringUtil2.isNotEmpty(blockAdnIds)) {
            String[] adnIds = StringUtil2.split(blockAdnIds, ",");

            for (String id : adnIds) {
                // Entries that do not parse become -1, which equals getAdnId when adn_id is absent
                // or -1. For example, the list "3,x" matches id 3 and also id -1.
                int adnId = StringUtil2.parseInt(id, -1);

                if (this.getAdnId() == adnId) {
                    RunLog.w(TAG, "[Noah-Core][%s] isBlock: adnId %d isBlocked", getAdnKey(), getAdnId());
                    return true;
                }
            }
        }
        return false;
    }

    public long getCacheTime() {
        // cache_time is in minutes: 5 yields 300000 ms. When the key is absent the result is
        // -60000.
        return config.optLong(CACHE_TIME_KEY, -1) * 60 * 1000;
    }

    public void setDefaultApiType(int defaultApiType) {
        this.defaultApiType = defaultApiType;
    }

    public int getApiType() {
        int apiType = config.optInt(API_TYPE_KEY, -1);
        // Only a positive api_type is taken. Zero, a negative value or an absent key uses
        // defaultApiType, which is 0 until setDefaultApiType is called.
        return apiType > 0 ? apiType : defaultApiType;
    }

    public int getAdType() {
        return config.optInt(AD_TYPE_KEY, -1);
    }

    public int getAdSize() { return getApiType(); }

    public boolean isSupportMultiLoad() { return config.optInt("support_multi_load", 0) == 1; }

    public int getAdnBidType() {
        // Defaults to 2 when absent. The bidding predicates below test for 3 and 4.
        return config.optInt(ADN_BID_TYPE_KEY, 2);
    }

    private int rankType;

    public int getRankType() {
        return rankType;
    }

    public double getDiscount(Map<String, String> adRequestConfigs) {
        double discount;
        // A discount from CacheConfigManager for this adnKey and these request configs takes
        // precedence over the discount in the JSON.
        String discountStr = CacheConfigManager.getInstance().getDiscountValue(getAdnKey(), adRequestConfigs);
        if (StringUtil2.isNotEmpty(discountStr)) {
            discount = StringUtil2.parseDouble(discountStr, -1);
        } else {
            discount = config.optDouble(DISCOUNT_KEY, -1);
        }
        // Any value that is not positive, including the -1 fallbacks, becomes 1. Positive values
        // are rounded with a 0.01 step through StringUtil2.roundTo.
        return discount > 0 ? StringUtil2.roundTo(discount, 0.01) : 1;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    private int preloadCount;
    private int sourceType;

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public int getPreloadCount() {
        return preloadCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    private int cacheLevel;

    public int getCacheLevel() {
        return cacheLevel;
    }

    public void setCacheLevel(int cacheLevel) {
        this.cacheLevel = cacheLevel;
    }

    public boolean isBidResponseTypeOne() {
        return 1 == config.optInt(ADN_BID_RESPONSE_TYPE_KEY, -1);
    }

    public boolean isBiddingTypeThree() {
        // True for bid type 3 or when adn_bid_response_type is 1, so a type-4 entry with response
        // type 1 passes here as well.
        return 3 == getAdnBidType() || isBidResponseTypeOne();
    }

    public boolean isBiddingAny() {
        // Shares the response-type-1 case with isBiddingTypeThree. It differs only in testing for
        // bid type 4 instead of 3.
        return isBidTypeFour() || isBidResponseTypeOne();
    }

    public boolean isBidTypeFour() {
        return 4 == getAdnBidType();
    }

    public double getRerankPriority() {
        return config.optDouble(RERANK_PRIORITY_KEY, -1);
    }

    public void setRerankPriority(double rerankPriority) {
        try {
            // Writes into the shared JSON, so getRerankPriority reads the new value. A NaN or
            // infinite value is rejected by org.json, and the old value stays.
            config.put(RERANK_PRIORITY_KEY, rerankPriority);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private String adnKey;

    public String getAdnKey() {
        return adnKey;
    }

    public boolean hasResultCode() {
        // resultCode starts at 0, so this is false until setBidResult stores a non-zero code.
        return 0 != resultCode;
    }

    /**
     * Overwrites all five bid fields together. It is the only writer of bidding, so isBidding
     * stays false until this call.
     */
    public void setBidResult(int resultCode, double bidPrice, boolean bidding, int bidRank, String bidResponse) {
        this.resultCode = resultCode;
        this.bidPrice = bidPrice;
        this.bidding = bidding;
        this.bidRank = bidRank;
        this.bidResponse = bidResponse;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getBidRank() {
        return bidRank;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    private int resultCode;
    /**
     * -1 means no rank has been assigned yet; setBidResult replaces it.
     */
    private int bidRank = -1;
    private double bidPrice;

    public void setAdnKey(String adnKey) {
        this.adnKey = adnKey;
    }

    private String debugInfo;

    public String getDebugInfo() {
        return debugInfo;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    private String adnToken;

    public String getAdnToken() {
        return adnToken;
    }

    public void setAdnToken(String adnToken) {
        this.adnToken = adnToken;
    }

    private String adnSubTag;

    public String getAdnSubTag() {
        return adnSubTag;
    }

    public void setAdnSubTag(String adnSubTag) {
        this.adnSubTag = adnSubTag;
    }

    private String adnExtraTag;

    public String getAdnExtraTag() {
        return adnExtraTag;
    }

    public void setAdnExtraTag(String adnExtraTag) {
        this.adnExtraTag = adnExtraTag;
    }

    public static String getBuildConfigValue(String adnName, String key) {
        // Each entry of BuildConfig.ADN_CONFIG_VALUES is read as a name:key:value string, and the
        // first entry starting with name:key: wins. For example, entry A:id:42 with adnName A and
        // key id returns 42. With no match the result is an empty string.
        for (String values : BuildConfig.ADN_CONFIG_VALUES) {

            String prefix = adnName + ":" + key + ":";
            if (values.startsWith(prefix)) {
                return values.substring(prefix.length());
            }
        }
        return "";
    }

    public boolean isTestFlag() {
        return config.optInt("test_flag", 0) == 1;
    }

    public int getTestFlag() {
        return config.optInt("test_flag", 0);
    }

    private static void initAdnNames() {
        // Maps network ids to the names used by getAdnNameById. It includes -1, so the default
        // from getAdnId resolves here.
        ADN_NAME_MAP = new SparseArray<>();
        ADN_NAME_MAP.put(10008, "UCAds");
        ADN_NAME_MAP.put(10007, "Facebook");
        ADN_NAME_MAP.put(10006, "Admob");
        ADN_NAME_MAP.put(10000, "Vungle");
        ADN_NAME_MAP.put(10005, "Tapjoy");
        ADN_NAME_MAP.put(10002, "IronSource");
        ADN_NAME_MAP.put(10003, "Adcolony");
        ADN_NAME_MAP.put(10004, "Applovin");
        ADN_NAME_MAP.put(10001, "Starapp");
        ADN_NAME_MAP.put(10010, "Unity");

        ADN_NAME_MAP.put(2, "Pangolin");
        ADN_NAME_MAP.put(3, "Tencent");
        ADN_NAME_MAP.put(5, "Px");
        ADN_NAME_MAP.put(1, "Huichuan");
        ADN_NAME_MAP.put(4, "Hongshun");
        ADN_NAME_MAP.put(6, "KaiJia");
        ADN_NAME_MAP.put(7, "Baidu");
        ADN_NAME_MAP.put(20, "Fasion");
        ADN_NAME_MAP.put(8, "KuaiShou");
        ADN_NAME_MAP.put(9, "Alimama");
        ADN_NAME_MAP.put(21, "AlimamaUC");
        ADN_NAME_MAP.put(10, "HuaWei");
        ADN_NAME_MAP.put(-1, "DianGuan");
        ADN_NAME_MAP.put(11, "Jingdong");
        ADN_NAME_MAP.put(12, "AdmBusiness");
        ADN_NAME_MAP.put(13, "AdmMarket");
        ADN_NAME_MAP.put(14, "HcBrand");
        ADN_NAME_MAP.put(15, "HcDefault");
        ADN_NAME_MAP.put(16, "InfoflowHuichuan");
        ADN_NAME_MAP.put(17, "YouKeYing");
        ADN_NAME_MAP.put(18, "TANX");
        ADN_NAME_MAP.put(22, "Aad");
        ADN_NAME_MAP.put(23, "IQY");
    }

    private static void initAdnLocalizedNames() {
        // Uses the same ids as the name map, except that 12 to 16 have no localized entry.
        ADN_LOCALIZED_NAME_MAP = new SparseArray<>();
        ADN_LOCALIZED_NAME_MAP.put(10008, "UCAds");
        ADN_LOCALIZED_NAME_MAP.put(10007, "Facebook");
        ADN_LOCALIZED_NAME_MAP.put(10006, "Admob");
        ADN_LOCALIZED_NAME_MAP.put(10000, "Vungle");
        ADN_LOCALIZED_NAME_MAP.put(10005, "Tapjoy");
        ADN_LOCALIZED_NAME_MAP.put(10002, "IronSource");
        ADN_LOCALIZED_NAME_MAP.put(10003, "Adcolony");
        ADN_LOCALIZED_NAME_MAP.put(10004, "Applovin");
        ADN_LOCALIZED_NAME_MAP.put(10001, "Starapp");
        ADN_LOCALIZED_NAME_MAP.put(10010, "Unity");

        ADN_LOCALIZED_NAME_MAP.put(2, "穿山甲");
        ADN_LOCALIZED_NAME_MAP.put(3, "优量汇");
        ADN_LOCALIZED_NAME_MAP.put(5, "派金");
        ADN_LOCALIZED_NAME_MAP.put(1, "汇川");
        ADN_LOCALIZED_NAME_MAP.put(4, "弘顺");
        ADN_LOCALIZED_NAME_MAP.put(6, "铠甲");
        ADN_LOCALIZED_NAME_MAP.put(7, "百度");
        ADN_LOCALIZED_NAME_MAP.put(20, "乐游");
        ADN_LOCALIZED_NAME_MAP.put(8, "快手");
        ADN_LOCALIZED_NAME_MAP.put(9, "阿里妈妈");
        ADN_LOCALIZED_NAME_MAP.put(21, "阿里妈妈UC");
        ADN_LOCALIZED_NAME_MAP.put(10, "华为");
        ADN_LOCALIZED_NAME_MAP.put(-1, "趣头条");
        ADN_LOCALIZED_NAME_MAP.put(11, "京东");
        ADN_LOCALIZED_NAME_MAP.put(17, "游可赢");
        ADN_LOCALIZED_NAME_MAP.put(18, "TANX");
        ADN_LOCALIZED_NAME_MAP.put(22, "Aad");
        ADN_LOCALIZED_NAME_MAP.put(23, "爱奇艺");
    }

    private static void initAdFormatNames() {
        // Keyed by api type as returned by getApiType. Ids not listed here, such as 0 or 8, give
        // none.
        AD_FORMAT_NAME_MAP = new SparseArray<>();
        AD_FORMAT_NAME_MAP.put(1, "Native");
        AD_FORMAT_NAME_MAP.put(2, "Banner_300_250");
        AD_FORMAT_NAME_MAP.put(3, "Banner_320_50");
        AD_FORMAT_NAME_MAP.put(4, "Banner_320_100");
        AD_FORMAT_NAME_MAP.put(5, "Interstitial");
        AD_FORMAT_NAME_MAP.put(6, "RewardedVideo");
        AD_FORMAT_NAME_MAP.put(7, "Splash");
        AD_FORMAT_NAME_MAP.put(9, "FullScreen");
        AD_FORMAT_NAME_MAP.put(100, "Unified");
    }

    public String getBidResponse() {
        return bidResponse;
    }

    private String bidResponse;
}
