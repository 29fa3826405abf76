package com.meltezo.adsdkgroup.hit;

/**
 * The user and device identity the SDK attaches to its requests and hits.
 */
public class UserProperty {
    private int appid;
    private long userid;
    private String oaid;
    private String imei;
    private String androidId;
    private String mac;
    private String ip;
    private String activeChannel;
    private String vestPackge;
    private String product;
    private boolean isColdBoot;
    private boolean anonymous;
    private boolean filterRegion;
    private Double[] location;

    public int getAppid() {
        return appid;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public String getActiveChannel() {
        return activeChannel;
    }

    public void setActiveChannel(String activeChannel) {
        this.activeChannel = activeChannel;
    }

    public String getVestPackge() {
        return vestPackge;
    }

    public String getProduct() {
        return product;
    }

    public boolean isColdBoot() {
        return isColdBoot;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isFilterRegion() {
        return filterRegion;
    }

    /** Latitude then longitude, or null. */
    public Double[] getLocation() {
        return location;
    }

    public static class Builder {
        private final UserProperty p = new UserProperty();

        public Builder setAppid(int appid) {
            p.appid = appid;
            return this;
        }

        public Builder setOaid(String oaid) {
            p.oaid = oaid;
            return this;
        }

        public Builder setIsColdBoot(boolean isColdBoot) {
            p.isColdBoot = isColdBoot;
            return this;
        }

        public Builder setMac_Address(String mac) {
            p.mac = mac;
            return this;
        }

        public Builder setUserid(long userid) {
            p.userid = userid;
            return this;
        }

        public Builder setActiveChannel(String channel) {
            p.activeChannel = channel;
            return this;
        }

        public Builder setAnonymous(boolean anonymous) {
            p.anonymous = anonymous;
            return this;
        }

        public Builder setFilterRegion(boolean filterRegion) {
            p.filterRegion = filterRegion;
            return this;
        }

        public Builder setVestPackge(String vestPackge) {
            p.vestPackge = vestPackge;
            return this;
        }

        public Builder setProduct(String product) {
            p.product = product;
            return this;
        }

        public Builder setLocation(Double[] location) {
            p.location = location;
            return this;
        }

        public UserProperty build() {
            return p;
        }
    }
}
