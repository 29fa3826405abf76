/*
 * Sets up Bugly crash reporting for the application and mirrors each crash into the SDK's own
 * event tracking through SdkHit.appCrash. No extra key-value fields are attached to reports, and a
 * fixed UTF-8 byte string is returned as extra data.
 */
package com.meltezo.adsdkgroup.helper;

import android.app.Application;

import com.meltezo.adsdkgroup.hit.SdkHit;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>Description  : 异常统计.</p>
 */
public class SdkCrashReport {

    public static void initCrashReport(Application application, String adAppId) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                SdkHit.appCrash(errorMessage, crashType);
                Map<String, String> map = new LinkedHashMap<String, String>();
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                }
                // Reached only if the UTF-8 encoding lookup throws, in which case the callback
                // returns null.
                return null;
            }
        });
        CrashReport.initCrashReport(application, adAppId, false, strategy);
    }


}
