package com.meltezo.adsdkgroup.hit;

import android.app.Application;

import com.android.base.helper.ThreadUtils;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.config.HitConfigData;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.loader.HttpManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's analytics event: an event name and its properties, tracked through Sensors with the
 * user's identity added when sent.
 */
public class HitProperty {
    private final String event;
    private final JSONObject properties = new JSONObject();

    private HitProperty(String event) {
        this.event = event;
    }

    public static HitProperty hit(String event) {
        return new HitProperty(event);
    }

    public HitProperty put(String key, String value) {
        return put(key, (Object) value);
    }

    public HitProperty put(String key, int value) {
        return put(key, (Object) value);
    }

    public HitProperty put(String key, long value) {
        return put(key, (Object) value);
    }

    public HitProperty put(String key, double value) {
        return put(key, (Object) value);
    }

    public HitProperty put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            Log.d("adSdk hit put " + key, e);
        }
        return this;
    }

    private void putDefault() {
        UserProperty user = AdSDK.instance().getUserProperty();
        if (user != null) {
            put("userId", user.getUserid());
            put("oaid", user.getOaid());
            put("android_id", user.getAndroidId());
            put("channel", user.getActiveChannel());
        }
        put("os", "android");
        put("sdk_version", AdSDK.instance().getSdkVersion());
        put("timestampClient", System.currentTimeMillis());
    }

    /** Sent on the hit thread, flushed at once in debug builds. */
    public void send() {
        ThreadUtils.runInSensorHitThread(() -> track(HttpManager.isDebugable(AdSDK.instance().getApplication()),
                AdSDK.instance().getApplication()));
    }

    /** Sent only if its ad_action is in the server's list (or is a debug action). */
    public void send(boolean isDebug, Application application) {
        String action = properties.optString("ad_action");
        java.util.List<String> enabled = HitConfigData.getInstance().getEnableAdActionList();
        if (!action.contains("debug") && (enabled == null || !enabled.contains(action))) return;
        track(isDebug, application);
    }

    private void track(boolean isDebug, Application application) {
        if (application == null) return;
        putDefault();
        SensorsDataAPI api = SensorsDataAPI.sharedInstance(application);
        if (api == null) return;
        api.track(event, properties);
        if (isDebug) api.flush();
    }
}
