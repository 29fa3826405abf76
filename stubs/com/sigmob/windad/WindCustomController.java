// Stand-in for the closed Sigmob ad SDK: device ids the app hands over instead of the SDK reading them.
package com.sigmob.windad;

public abstract class WindCustomController {
    public String getDevImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }
}
