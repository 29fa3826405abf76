/*
 * Sends a union channel tag to the TTAdSdk config once, three seconds after the first uploadData
 * call, when AdConfigData enables upCsjData. The name GuidspService reports is mapped to a fixed
 * JSON array. That array is pushed with TTAdSdk.updateAdConfig and reported through MidHitService.
 * getData separately builds a two-entry name/value array for the personal-ads and shake-ads
 * settings.
 */
package com.meltezo.adsdkgroup.sdkinit;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.mid.MidHitService;
import com.meltezo.adsdkgroup.mid.itf.MidCallBack;
import com.meltezo.adsdkgroup.service.GuidspService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲dsp上传
 *
 */
public class CsjDataUploader {
    /**
     * Set before scheduling, so every later uploadData call does nothing, even if the timed check
     * found the config disabled or the guidsp call failed.
     */
    public static boolean isSend;

    public static void uploadData() {
        if(!isSend) {
            isSend = true;
            // new Handler() binds to the calling thread's Looper, so uploadData must be called
            // from a thread that has one. The delay is 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The config is read when the timer fires, not when uploadData is called.
                    if (AdConfigData.getInstance().getConfig().upCsjData == 1) {
                        GuidspService.guiDsp(new MidCallBack<String>() {
                            @Override
                            public void onSuccess(String aboolean) {
                                String data = "";
                                // The first two names match ignoring case, but the baidu check is
                                // a case-sensitive prefix. So "baidu_x" gives 102, while "Baidu"
                                // falls through to 104 like any other name.
                                if ("kuaishou".equalsIgnoreCase(aboolean)) {
                                    data = "[{\"name\":\"union_ad_channel\",\"value\":\"103\"}]";
                                } else if ("guangdiantong".equalsIgnoreCase(aboolean)) {
                                    data = "[{\"name\":\"union_ad_channel\",\"value\":\"101\"}]";
                                } else if (aboolean.startsWith("baidu")) {
                                    data = "[{\"name\":\"union_ad_channel\",\"value\":\"102\"}]";
                                }else{
                                    data = "[{\"name\":\"union_ad_channel\",\"value\":\"104\"}]";
                                }
                                TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(data).build());
                                MidHitService.hitGuidspRstUs(data, aboolean);
                                Log.d("adSdk \u7a7f\u5c71\u7532\u4e0a\u4f20\u6570\u636e "+data);
                            }

                            @Override
                            public void onFailed(String msg) {
                            }
                        });
                    }
                }
            }, 3000);
        }
    }

    /**
     * With name "1" and content "0" this returns
     * [{"name":"personal_ads_type","value":"1"},{"name":"is_shake_ads","value":"0"}]. A null
     * argument drops that entry's value key. On any exception the error is printed and an empty
     * string is returned.
     */
    public static String getData(String name, String content) {
        try {
            JSONArray data = new JSONArray();
            JSONObject person_ads_type = new JSONObject();
            person_ads_type.put("name", "personal_ads_type");
            // value为String类型
            person_ads_type.put("value", name);
            JSONObject isSHake = new JSONObject();
            isSHake.put("name", "is_shake_ads");
            isSHake.put("value", content);
            data.put(person_ads_type);
            data.put(isSHake);
            String s = data.toString();
            Log.d("adSdk \u7a7f\u5c71\u7532\u4e0a\u4f20\u6570\u636e "+s);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
