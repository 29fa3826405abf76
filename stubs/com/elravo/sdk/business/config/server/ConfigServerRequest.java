// Stand-in for the closed Noah ad SDK (internal class): builds the real-time strategy config request of a slot.
package com.elravo.sdk.business.config.server;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.cache.AcsSidStore;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.common.net.request.Request2;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigServerRequest extends BaseFetchConfigManager {

    public ConfigServerRequest(EngineContext parent, SdkContext2 config) {
        super(parent, config != null ? config : parent.getSdkContext());
    }

    public Request2 createRequest(String url, boolean useBackUp, String requestId) {
        return buildRequest(url, useBackUp, requestId);
    }

    @Override
    protected JSONObject createBaseParams(String requestId) {
        JSONObject params = new JSONObject();
        try {
            params.put(SLOT_KEY_KEY, engine.getSlotKey());
            params.put(SID_KEY, AcsSidStore.getSavedSid(engine));
            params.put(API_VER_KEY, config.getServerConfig().getApiVer());
            params.put(APP_KEY_KEY, config.getLocalConfig().getAppId());
            params.put("rid", requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    protected void onConfigFailed(Request2 request, String message) {
        RunLog.w("Noah-Config", "%s %s", engine.getSlotKey(), message);
    }
}
