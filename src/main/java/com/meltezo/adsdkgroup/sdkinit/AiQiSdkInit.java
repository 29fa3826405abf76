/*
 * Initializes the QySdk ad library with an app id and name, with debug logging tied to
 * Log.enableDebug. When AdSDK supplies an AdAuthCustomerController, a QyCustomMade gives the
 * library the device identifiers and location from that controller. It also answers false to each
 * isCanUsePhone query. Any exception during setup, including one from QySdk.init, is caught and
 * logged, so callers never receive a failure.
 */
package com.meltezo.adsdkgroup.sdkinit;

import android.app.Application;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.model.AdAuthCustomerController;
import com.mcto.sspsdk.QyCustomMade;
import com.mcto.sspsdk.QyLocation;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QySdkConfig;
import com.vivo.mobilead.model.VLocation;

/**
 * 爱奇艺
 *
 */
public class AiQiSdkInit {
    public static void initAqiyi(Application application, final String appid, final String appname) {
        try {
            final AdAuthCustomerController adAuthCustomerController = AdSDK.instance().getAdAuthCustomerController();
            QySdkConfig.Builder builder = QySdkConfig.newAdConfig()
                    .appId(appid)
                    .appName(appname);
            builder.debug(Log.enableDebug);
            // Without a controller no custom provider is registered, and the config carries only
            // the app id, name and debug flag.
            if (adAuthCustomerController != null) {
                builder.qyCustomMade(new QyCustomMade() {
                    @Override
                    public String getUserType() {
                        return super.getUserType();
                    }

                    @Override
                    public QyLocation getQyLocation() {
                        // The location is read from the controller on every call. A null location
                        // yields a null QyLocation.
                        VLocation location = adAuthCustomerController.getLocation();
                        QyLocation qyLocation = null;
                        if (location != null) {
                            qyLocation = new QyLocation(location.getLat(), location.getLng());
                        }
                        return qyLocation;
                    }

                    @Override
                    public String getOaid() {
                        return adAuthCustomerController.getDevOaid();
                    }

                    @Override
                    public String getDevImei() {
                        return adAuthCustomerController.getImei();
                    }

                    @Override
                    public boolean isCanUsePhoneIMEI() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneMacAddress() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneWifiSSID() {
                        return false;
                    }

                    @Override
                    public String getDevMac() {
                        return adAuthCustomerController.getMacAddress();
                    }

                    @Override
                    public String getDevAndroidId() {
                        return adAuthCustomerController.getAndroidId();
                    }

                    @Override
                    public String getWifiSSID() {
                        return "";
                    }
                });
            }

            // Runs whether or not the custom provider was attached. The success log is written
            // only if init returns without throwing.
            QySdk.init(application, builder.build());
            Log.d("adSdk aqy sdkinit success "+appid+":"+appname);
        } catch (Exception e) {
            Log.d("adSdk aqy init error ", e.getMessage());
        }
    }
}
