// Stand-in for the closed Noah ad SDK (internal class): the state of one ad request as it goes through the engine.
// Obfuscated forms: b() = SDK context, d()/s() = request id, a(int) = stage, a(AdError) = fail,
// a(List) = deliver, j() = preload, u() = failure detail, F() = bid detail, G() = time tracker,
// n() = may jump the serial queue, e() = load time.
package com.elravo.sdk.business.engine;

import com.elravo.api.AdError;
import com.elravo.api.RequestInfo;
import com.elravo.apm.CtMonitor;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EngineContext {
    public interface Listener {
        void onAdLoaded(List<AdnAdapter> adapters);

        void onAdError(AdError error);
    }

    private final SdkContext2 sdk;
    private final String slotKey;
    private final RequestInfo requestInfo;
    private final int adCallerType;
    private final boolean preload;
    private final Listener listener;
    private final String requestId;
    private final CtMonitor timeTracker = new CtMonitor();
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final Map<String, String> eventParams = new HashMap<>();
    private volatile boolean paused;
    private volatile int stage;
    private AdError detail = new AdError(0, "");
    private List<AdnAdapter> result;

    public EngineContext(SdkContext2 sdk, String slotKey, RequestInfo requestInfo, int adCallerType, boolean preload, Listener listener) {
        this.sdk = sdk;
        this.slotKey = slotKey;
        this.requestInfo = requestInfo != null ? requestInfo : new RequestInfo();
        this.adCallerType = adCallerType;
        this.preload = preload;
        this.listener = listener;
        this.requestId = slotKey + "_" + System.currentTimeMillis();
    }

    public String getSlotKey() { return slotKey; }
    public SdkContext2 getAdContext() { return sdk; }
    public SdkContext2 getSdkContext() { return sdk; }
    public SdkContext2 b() { return sdk; }
    public RequestInfo getRequestInfo() { return requestInfo; }
    public CtMonitor getTimeTracker() { return timeTracker; }
    public CtMonitor G() { return timeTracker; }
    public int getCacheLimit() { return sdk.getServerConfig().getInt(slotKey, "cach_num", 1); }
    public List<Runnable> getPendingTasks() { return pendingTasks; }
    public boolean isPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }
    public Map<String, String> getEventParams() { return eventParams; }
    public int getAdCallerType() { return adCallerType; }
    public String d() { return requestId; }
    public String s() { return requestId; }
    public void a(int stage) { this.stage = stage; }
    public void a(String event, Object data) { RunLog.d("Noah-Engine", "%s %s %s", requestId, event, data); }
    public boolean j() { return preload; }
    public boolean n() { return false; }
    public long e() { return System.currentTimeMillis(); }
    public AdError u() { return detail; }

    public void a(AdError error) {
        detail = error;
        if (listener != null) listener.onAdError(error);
    }

    public void a(List<AdnAdapter> adapters) {
        result = adapters;
        if (listener != null) listener.onAdLoaded(adapters);
    }

    /** The adn and price of each loaded ad. */
    public JSONObject F() {
        JSONObject detail = new JSONObject();
        JSONArray ads = new JSONArray();
        try {
            detail.put("slot_key", slotKey);
            if (result != null) {
                for (AdnAdapter a : result) ads.put(new JSONObject().put("adn_id", a.getAdnInfo().getAdnId()).put("price", a.getPrice()));
            }
            detail.put("ads", ads);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail;
    }
}
