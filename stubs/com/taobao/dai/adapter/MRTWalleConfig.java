// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): a Walle deployment config: its core library and tasks.
package com.taobao.dai.adapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MRTWalleConfig {
    public final String rawConfig;
    public JSONObject coreLib;
    public JSONArray tasks = new JSONArray();

    public MRTWalleConfig(String json) {
        rawConfig = json;
        try {
            JSONObject o = new JSONObject(json);
            coreLib = o.optJSONObject("coreLib");
            if (o.optJSONArray("tasks") != null) tasks = o.optJSONArray("tasks");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
