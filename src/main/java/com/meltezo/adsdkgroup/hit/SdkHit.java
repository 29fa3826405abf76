package com.meltezo.adsdkgroup.hit;

/**
 * The SDK's own analytics events.
 */
public class SdkHit {
    public static void appCrash(String msg, int crashType) {
        HitProperty.hit("AdData").put("ad_action", "app_crash")
                .put("extend1", msg)
                .put("extend2", crashType)
                .send();
    }

    public static void readTaskHit(String action, String adId) {
        HitProperty.hit("AdData").put("ad_action", "read_task_" + action)
                .put("ad_id", adId)
                .send();
    }
}
