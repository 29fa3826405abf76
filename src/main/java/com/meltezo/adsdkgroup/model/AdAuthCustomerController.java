package com.meltezo.adsdkgroup.model;

import com.meltezo.adsdkgroup.hit.UserProperty;
import com.vivo.mobilead.model.VLocation;

/**
 * The device ids and location the ad networks get from the app instead of reading them.
 */
public class AdAuthCustomerController {
    private final UserProperty property;

    public AdAuthCustomerController(UserProperty property) {
        this.property = property;
    }

    /** Null without a location. */
    public VLocation getLocation() {
        Double[] location = property.getLocation();
        if (location == null || location.length < 2 || location[0] == null || location[1] == null) return null;
        return new VLocation(location[0], location[1]);
    }

    public String getDevOaid() {
        return property.getOaid();
    }

    public String getImei() {
        return property.getImei();
    }

    public String getMacAddress() {
        return property.getMac();
    }

    public String getAndroidId() {
        return property.getAndroidId();
    }
}
