/*
 * Serves as the base for managers that fetch config over HTTP and receive the result as a
 * RequestListener. buildRequest puts three values into the request data: whether a backup URL is
 * used, the uptime at build time, and the sid from the subclass-built params. onResponse ends the
 * fetch timing, decodes and validates the body, then passes either the inner data object to
 * handleResponseSuccess or a failure message to the abstract onConfigFailed. handleResponseSuccess
 * stores a server-sent token through TokenManager when the token check is on. The report methods
 * read the stored flags back to log outcome and elapsed time to WaStats.
 */
package com.elravo.sdk.business.config.server;

import android.os.SystemClock;

import com.elravo.apm.model.CtType;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.business.engine.TokenManager;
import com.elravo.sdk.common.net.request.NetError;
import com.elravo.sdk.common.net.request.RequestFactory;
import com.elravo.sdk.common.net.request.Request2;
import com.elravo.sdk.common.net.request.RequestListener;
import com.elravo.sdk.common.net.request.Response2;
import com.elravo.sdk.stats.wa.WaStats;
import com.elravo.sdk.util.DebugLog;
import com.elravo.sdk.util.ResponseDecoder;
import com.elravo.sdk.util.StringUtil2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: Fetch配置管理类的基类
 */
public abstract class BaseFetchConfigManager implements RequestListener {

    public static final String USE_BACKUP_URL_KEY = "use_backup_url";
    public static final String KEY_START_TIME_KEY = "key_start_time";
    public static final String KEY_SID_KEY = "key_sid";
    public static final String REQUEST_FAIL_MESSAGE = "[request config fail]";
    public static final String PARSE_FAIL_MESSAGE = "[parase config fail]";

    public static final String DEVICE_PERF_LEVEL_KEY = "device_perf_level";
    public static final String SID_KEY = "sid";
    public static final String API_VER_KEY = "api_ver";
    public static final String SLOT_KEY_KEY = "slot_key";
    public static final String USER_ID_KEY = "user_id";
    public static final String APP_KEY_KEY = "app_key";
    public static final String APP_COMMON_PARAMS_KEY = "app_common_params";
    public static final String TRAFFIC_TYPE_KEY = "traffic_type";
    public static final String TRAFFIC_INFO_4_SLOT_KEY = "traffic_info_4_slot";

    private final static String TAG = "BaseFetchConfigManager";

    private final static int DEFAULT_TOKEN_SIZE = 10;


    protected final SdkContext2 config;
    protected EngineContext engine;

    public BaseFetchConfigManager(EngineContext parent, SdkContext2 config) {
        this.config = config;
        this.engine = parent;
    }

    @Override
    public void onRequestError(Request2 request, NetError error) {
        onConfigFailed(request, REQUEST_FAIL_MESSAGE);
    }

    @Override
    public void onResponse(Response2 response) {
        // Closes the HTTP fetch timing and opens a separate span for parsing, so network time and
        // parse time are tracked apart.
        engine.getTimeTracker().end(CtType.fetchHttpSsp.type);
        engine.getTimeTracker().start(CtType.fetchHttpSspRespParse);
        JSONObject data = parseResponseData(response);

        engine.getTimeTracker().end(CtType.fetchHttpSspRespParse.type);

        // A null result covers every parse failure: a non-200 status, an unreadable or empty body,
        // a non-zero code, a missing data object or bad JSON.
        if (data == null) {
            // 解析失败的情况
            onConfigFailed(response.getRequest(), PARSE_FAIL_MESSAGE);

        } else {
            // 解析成功
            handleResponseSuccess(response.getRequest(), data);
        }
    }

    /**
     * 成功解析数据之后的处理。可以根据需求重写此方法
     *
     * @param request 请求
     * @param data    解析的数据
     */
    protected void handleResponseSuccess(Request2 request, JSONObject data) {
        if (data.has("token_str")) {
            JSONObject globalConfig = data.optJSONObject("global_config");
            // A check_token_switch in the response's global_config overrides the server config
            // value, which defaults to 0 (off). For example, global_config {check_token_switch:1}
            // turns the check on even when the server config says 0.
            boolean isOpen = globalConfig != null && globalConfig.has("check_token_switch") ? 1 == globalConfig.optInt("check_token_switch") : 1 == config.getServerConfig().getIntValue("check_token_switch", 0);
            String tokenStr = data.optString("token_str");
            if (isOpen && StringUtil2.isNotEmpty(tokenStr)) {
                WaStats.reportTokenUsed(config);
                int size = getCheckTokenSize(globalConfig);
                DebugLog.logDebug("Noah-Debug", TAG, "handleResponseSuccess, max prob size = " + size);
                TokenManager.getInstance().storeToken(config, tokenStr, size, data.optJSONObject("kv_pairs"));
            }
            // The token is removed whether or not it was stored, so any later handling of data
            // never sees token_str.
            data.remove("token_str");
        }
    }

    /**
     * 获取能存储的探针数组最大长度
     */
    private int getCheckTokenSize(JSONObject globalConf) {
        int size;
        int localSize;
        if (globalConf != null && globalConf.has("check_token_size")) {
            localSize = globalConf.optInt("check_token_size");
        } else {
            localSize = config.getServerConfig().getIntValue("check_token_size", DEFAULT_TOKEN_SIZE);
        }
        // A negative size falls back to 10, while 0 is kept as given. When the response lacks the
        // key, the server config is used, which also defaults to 10.
        size = localSize >= 0 ? localSize : DEFAULT_TOKEN_SIZE;

        return size;
    }

    /**
     * 配置更新失败时调用
     *
     * @param request 请求
     * @param message 错误信息
     */
    protected abstract void onConfigFailed(Request2 request, String message);

    /**
     * 请求成功时的数据打点
     *
     * @param request               请求
     * @param isGlobalConfigSuccess 全局配置是否成功
     * @param isSlotConfigSuccess   广告位配置是否成功
     */
    protected void reportRequestSuccess(Request2 request, boolean isGlobalConfigSuccess, boolean isSlotConfigSuccess) {
        // Reports 1 here and -1 in reportRequestFail. The backup flag is read from the request
        // data instead of being passed in.
        WaStats.reportRequest(config, isUseBackupUrl(request), isGlobalConfigSuccess, isSlotConfigSuccess, 1, getElapsedTime(request));
    }

    /**
     * 请求失败时的数据打点
     *
     * @param request               请求
     * @param message               错误信息
     * @param isUseBackUpUrl        是否备用域名
     * @param isGlobalConfigSuccess 全局配置是否成功
     * @param isSlotConfigSuccess   广告位配置是否成功
     */
    protected void reportRequestFail(Request2 request, String message, boolean isUseBackUpUrl, boolean isGlobalConfigSuccess, boolean isSlotConfigSuccess) {
        // Unlike the success path, the caller passes the backup-URL flag explicitly.
        WaStats.reportRequest(config, isUseBackUpUrl, isGlobalConfigSuccess, isSlotConfigSuccess, -1, getElapsedTime(request));
    }

    /**
     * 解析数据
     *
     * @param response 配置请求的返回值
     * @return 解析完成的数据
     */
    private JSONObject parseResponseData(Response2 response) {
        if (response.getStatusCode() != 200) {
            return null;
        }

        String result = null;
        try {
            // Encrypted bodies are read as bytes and decoded with the SDK context; plain bodies
            // are read as text. An IOException leaves result null, which the empty check below
            // rejects.
            if (RequestFactory.isEncrypted(config)) {
                byte[] data = response.getBody().getBytes();
                result = ResponseDecoder.decode(data, config);
            } else {
                result = response.getBody().getString();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (StringUtil2.isEmpty(result)) {
            return null;
        }
        JSONObject resultObj;
        try {
            resultObj = new JSONObject(result);
            int code = resultObj.optInt("code", -1);
            // The envelope must carry code 0. A missing code reads as -1 and is rejected.
            if (code != 0) {
                return null;
            }

            final JSONObject data = resultObj.optJSONObject("data");
            if (data == null) {
                return null;
            }

            return data;
        } catch (JSONException e) {
            RunLog.e(TAG, "processResponseData error: %s", result);
            NHLogger.sendException(e);
        }
        return null;
    }

    /**
     * 是否使用已备用域名，其中"use_backup_url"对应的值是在发起请求时放进去的。只对外提供获取实现
     */
    protected boolean isUseBackupUrl(Request2 request) {
        Object useBackupUrl = request.getRequestData().get(USE_BACKUP_URL_KEY);
        // An absent or non-Boolean value counts as false. buildRequest always stores a Boolean
        // under this key.
        return useBackupUrl instanceof Boolean ? (boolean) useBackupUrl : false;
    }


    private long getElapsedTime(Request2 request) {
        Object startTimeObj = request.getRequestData().get(KEY_START_TIME_KEY);
        long startTime = -1;
        if (startTimeObj instanceof Long) {
            startTime = (Long) startTimeObj;
        }
        // Uses uptimeMillis like buildRequest, so wall-clock changes do not affect the result.
        // Without a stored Long start time, startTime stays -1 and the result is the current
        // uptime plus one.
        return SystemClock.uptimeMillis() - startTime;
    }

    /**
     * 创建通用请求。外层Request的createRequest()方法中的组参复杂或者特殊的可以重写此方法，自定义参数。
     *
     * @param requestUrl 请求域名
     * @param useBackUp  是否是备用域名
     * @param requestId  请求id
     * @return Request实例
     */
    public Request2 buildRequest(String requestUrl, boolean useBackUp, String requestId) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put(USE_BACKUP_URL_KEY, useBackUp);
        // Recorded when the request is built, not when it is sent, so getElapsedTime measures from
        // this point.
        requestData.put(KEY_START_TIME_KEY, SystemClock.uptimeMillis());

        JSONObject reqParams = createBaseParams(requestId);
        // With the default createBaseParams there is no sid, so optString stores an empty string
        // here.
        requestData.put(KEY_SID_KEY, reqParams.optString(SID_KEY));

        return RequestFactory.createRequest(config, reqParams, requestUrl, requestData);
    }

    /**
     * 创建请求参数。默认为空。
     * 子类可以重写此方法来自定义。
     *
     * @return 请求的参数
     */
    protected JSONObject createBaseParams(String requestId) {
        // Returns a new empty object on each call. A sid placed here by an override is what
        // buildRequest copies into the request data.
        return new JSONObject();
    }

    /**
     * 生成请求id
     */
    protected static String buildRequestId(EngineContext engineContext) {
        // The id is the appId, an underscore and the wall-clock milliseconds, e.g. app1_123456.
        // Two calls in the same millisecond produce the same id.
        return engineContext.getSdkContext().getLocalConfig().getAppId() + "_" + System.currentTimeMillis();
    }

}
