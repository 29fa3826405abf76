/*
 * Builds one analytics event at a time and hands it to the SensorsDataAPI tracker. A caller starts
 * with hit(name), which fixes the event name, and then chains put calls that fill one JSONObject.
 * It then calls a send method, and each send variant merges device and app defaults from
 * MidService and AdSDK before tracking. The tracker is flushed at once only in debug mode. The
 * no-argument send runs on the sensor hit thread and reads its debug flag from HttpManager. The
 * Application variant drops events whose ad_action fails isNeedHit.
 */
package com.meltezo.adsdkgroup.mid.hit;

import android.app.Application;
import android.text.TextUtils;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.config.HitConfigData;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.loader.HttpManager;
import com.meltezo.adsdkgroup.mid.MidService;
import com.android.base.helper.ThreadUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策打点
 */
public class MidHitProperty {
    private String page = "";
    /**
     * Accumulates every key for this event and is reused across repeated send calls, so a second
     * send resends earlier keys.
     */
    private JSONObject properties;

    /**
     * An ad_action value passes when it contains "debug" or appears in HitConfigData's enabled
     * action list. An empty or null value is rejected, and so is any other value while that list
     * is null. For example, "debug_show" passes with no config, and "click" passes only if it is
     * listed.
     */
    private boolean isNeedHit(String valie) {
        if (TextUtils.isEmpty(valie)) {
            return false;
        }
        if (valie.contains("debug")) {
            return true;
        }
        if (null != HitConfigData.getInstance().getEnableAdActionList() && HitConfigData.getInstance().getEnableAdActionList().contains(valie)) {
            return true;
        }
        return false;
    }

    private MidHitProperty(String name) {
        this.page = name;
        properties = new JSONObject();
    }

    /**
     * Each call returns a fresh instance with its own properties, so separate events never share
     * keys.
     */
    public static MidHitProperty hit(String name) {
        return new MidHitProperty(name);
    }


    public void send(boolean isDebug) {
        // Defaults are merged last, so they overwrite any caller keys with the same names, such as
        // userId or os.
        putDefault();
        SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance(MidService.getInstance().context);
        if (sensorsDataAPI == null) {
            Log.d("adSdk 空 " + sensorsDataAPI);
            return;
        }
        sensorsDataAPI.track(page, properties);
        if (isDebug) {
            sensorsDataAPI.flush();
        }
    }

    public void send(boolean isDebug,Application application) {
        try {
           // getString throws when ad_action was never put; the exception is only printed, and the
           // event is then sent without filtering.
           if(!isNeedHit(properties.getString("ad_action"))){
               return;
           }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putDefault();
        SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance(application);
        if (sensorsDataAPI == null) {
            return;
        }
        sensorsDataAPI.track(page, properties);
        if (isDebug) {
            sensorsDataAPI.flush();
        }
    }

    /**
     * A second send refreshes timestampClient and overwrites earlier default values. A null field
     * from MidService removes that key through JSONObject.put instead of storing null.
     */
    private MidHitProperty putDefault() {
        try {
            properties.put("userId", MidService.getInstance().userId);
            properties.put("os", "android");
            properties.put("appId", MidService.getInstance().appId);
            properties.put("os_version", MidService.getInstance().osversion);
            properties.put("timestampClient", System.currentTimeMillis());
            properties.put("app_version", MidService.getInstance().appVersion);
            properties.put("channel", MidService.getInstance().channel);
            properties.put("product", MidService.getInstance().product);

            properties.put("oaid", MidService.getInstance().oaid);
            properties.put("android_id", MidService.getInstance().androidId);
            properties.put("sdk_version", AdSDK.instance().getSdkVersion());

        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("adSdk 错误 " + e.getMessage());
        }
        return this;
    }

    public MidHitProperty put(String key, String value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MidHitProperty put(String key, int value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MidHitProperty put(String key, long value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MidHitProperty put(String key, short value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * JSONObject rejects NaN and infinite doubles with a JSONException; it is printed here and the
     * key is left as it was.
     */
    public MidHitProperty put(String key, double value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * A null value removes the key. Other failures are printed and the chain still returns this.
     */
    public MidHitProperty put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void send() {
        // The whole send, default merging included, runs later on the sensor hit thread, so
        // callers should finish their put calls before calling this.
        ThreadUtils.runInSensorHitThread(new Runnable() {
            @Override
            public void run() {
                send(HttpManager.isDebugable(MidService.getInstance().context));
            }
        });
    }
}
