/*
 * Starts the WindAds shared instance with an app id and key and a custom controller. The
 * controller gives the library the IMEI, Android ID and OAID from AdSDK's user property.
 * Exceptions are caught and logged with their message only.
 */
package com.meltezo.adsdkgroup.sdkinit;

import android.app.Application;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.helper.Log;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

public class SegmobInit {
    public static void initSeg(Application application, final String appid, final String key) {
        try {
            WindAds windAds = WindAds.sharedAds();
            WindAdOptions windAdOptions = new WindAdOptions(appid, key);
            windAdOptions.setCustomController(new WindCustomController() {

                // Each getter reads the user property when the library calls it, so it returns the
                // value current at that moment.
                @Override
                public String getDevImei() {
                    return AdSDK.instance().getUserProperty().getImei();
                }

                @Override
                public String getAndroidId() {
                    return AdSDK.instance().getUserProperty().getAndroidId();
                }

                @Override
                public String getDevOaid() {
                    return AdSDK.instance().getUserProperty().getOaid();
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return true;
                }
            });
            windAds.startWithOptions(application, windAdOptions);
        } catch (Exception e) {
            Log.d("adSdk baidu init error ", e.getMessage());
        }
    }
}
