package com.bytedance.applog;

import org.json.JSONObject;

/** Stand-in for ByteDance AppLog's observer of device ids and remote settings. */
public interface IDataObserver {

    void onIdLoaded(String deviceId, String installId, String ssid);

    void onRemoteIdGet(boolean success, String deviceId, String uuid, String installId, String ssid, String cd, String oaid);

    void onRemoteConfigGet(boolean success, JSONObject config);

    void onRemoteAbConfigGet(boolean success, JSONObject abConfig);

    void onAbVidsChange(String vids, String externalVids);
}
