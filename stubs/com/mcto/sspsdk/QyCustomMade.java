// Stand-in for the closed iQiyi ad SDK: device data the app hands over instead of the SDK reading it.
package com.mcto.sspsdk;

public abstract class QyCustomMade {
    public String getUserType() {
        return "";
    }

    public QyLocation getQyLocation() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevMac() {
        return null;
    }

    public String getDevAndroidId() {
        return null;
    }

    public String getWifiSSID() {
        return null;
    }

    public boolean isCanUsePhoneIMEI() {
        return true;
    }

    public boolean isCanUsePhoneAndroidId() {
        return true;
    }

    public boolean isCanUsePhoneMacAddress() {
        return true;
    }

    public boolean isCanUsePhoneWifiSSID() {
        return true;
    }
}
