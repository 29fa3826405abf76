package com.meltezo.adsdkgroup.mid.req;

/**
 * Lock-check and area request: the device's location, user, MAC and installed packages.
 */
public class LockUserReq {
    private String gps;
    private String userId;
    private String mac;
    private String pkgNames;

    public LockUserReq(String gps, String userId, String mac, String pkgNames) {
        this.gps = gps;
        this.userId = userId;
        this.mac = mac;
        this.pkgNames = pkgNames;
    }

    public String getGps() {
        return gps;
    }

    public String getUserId() {
        return userId;
    }

    public String getMac() {
        return mac;
    }

    public String getPkgNames() {
        return pkgNames;
    }
}
