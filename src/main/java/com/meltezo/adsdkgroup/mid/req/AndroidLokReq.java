/*
 * Holds the device and app identifiers sent with an activation request. Each field is set once in
 * the constructor and read back through a getter. Only pkgs is transformed: a non-empty value is
 * URL-encoded as UTF-8.
 */
package com.meltezo.adsdkgroup.mid.req;

import com.meltezo.adsdkgroup.helper.Log;
import com.elravo.apm.utils.StringUtils;

import java.net.URLEncoder;

/**
 * 激活请求
 */
public class AndroidLokReq {
    /**
     * The fields are package-private and not final, so classes in this package can still change
     * them after construction.
     */
    String product;
    String channel;
    String oaid;
    String imei;
    String androidId;
    String pkgs;
    String userId;
    String mac;
    String appVersion;
    String ua;
    String model;

    public AndroidLokReq(String product, String channel, String oaid, String imei, String androidId, String pkgs, String userId, String mac, String appVersion, String ua, String model) {
        this.product = product;
        this.channel = channel;
        this.oaid = oaid;
        this.imei = imei;
        this.androidId = androidId;
        // An empty or null pkgs leaves the field null; for example, "a b,c" becomes "a+b%2Cc". If
        // encoding throws, the failure is logged and pkgs stays null as well.
        if(StringUtils.isNotEmpty(pkgs)) {
            try {
                this.pkgs = URLEncoder.encode(pkgs, "UTF-8");
            } catch (Exception e) {
                Log.d("adSdk encode pkgs " + pkgs + " " + e.getMessage());
            }
        }
        this.userId = userId;
        this.mac = mac;
        this.appVersion = appVersion;
        this.ua = ua;
        this.model = model;
    }

    public String getProduct() {
        return product;
    }

    public String getChannel() {
        return channel;
    }

    public String getOaid() {
        return oaid;
    }

    public String getImei() {
        return imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getPkgs() {
        return pkgs;
    }

    public String getUserId() {
        return userId;
    }

    public String getMac() {
        return mac;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUa() {
        return ua;
    }

    public String getModel() {
        return model;
    }
}
