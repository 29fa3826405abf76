/*
 * Mutable bean for a region-lock result, holding city, province and two Boolean flags filled
 * through setters.
 */
package com.meltezo.adsdkgroup.mid.rsp;

/**
 * 地域锁定结果返回
 *
 */
public class AreaResult {
    private String city;
    /**
     * These boxed Booleans stay null until set, so callers that unbox getOcpc or getLimitArea must
     * handle null.
     */
    private Boolean ocpc;
    private Boolean limitArea;
    private String province;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Boolean getOcpc() {
        return ocpc;
    }

    public void setOcpc(Boolean ocpc) {
        this.ocpc = ocpc;
    }

    public Boolean getLimitArea() {
        return limitArea;
    }

    public void setLimitArea(Boolean limitArea) {
        this.limitArea = limitArea;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
