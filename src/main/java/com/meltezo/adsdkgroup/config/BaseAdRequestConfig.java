package com.meltezo.adsdkgroup.config;

import android.view.ViewGroup;

/**
 * One ad request: the app's position id, the page and slot it is shown in, the size wanted, and the
 * ad type the loader picked for it.
 */
public class BaseAdRequestConfig {
    private int requestPosId;
    private boolean goldPostion;
    private String adPage;
    private int position;
    private int adWidth;
    private int adHeight;
    private ViewGroup parentView;
    private int adType;
    private int adCount = 1;
    private String bidAdm;
    private final AdExt adExt = new AdExt();

    /** Extra values of the ad chosen for this request. */
    public static class AdExt {
        public double ecpm;
    }

    /** The position id as the networks' code id. */
    public String getPosId() {
        return String.valueOf(requestPosId);
    }

    public int getRequestPosId() {
        return requestPosId;
    }

    /** The position id names the ad in hits. */
    public int getAdid() {
        return requestPosId;
    }

    public boolean isGoldPostion() {
        return goldPostion;
    }

    public String getAdPage() {
        return adPage;
    }

    public int getPosition() {
        return position;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHight() {
        return adHeight;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public int getAdType() {
        return adType;
    }

    /** Set by the loader to the kind of ad it requests. */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getBidAdm() {
        return bidAdm;
    }

    public AdExt getAdExt() {
        return adExt;
    }

    public static class Builder {
        private final BaseAdRequestConfig config = new BaseAdRequestConfig();

        public Builder setRequestPosId(int posId) {
            config.requestPosId = posId;
            return this;
        }

        public Builder setGoldPostion(boolean goldPostion) {
            config.goldPostion = goldPostion;
            return this;
        }

        public Builder setAdPage(String adPage) {
            config.adPage = adPage;
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        public Builder setAdWidth(int adWidth) {
            config.adWidth = adWidth;
            return this;
        }

        public Builder setAdHeight(int adHeight) {
            config.adHeight = adHeight;
            return this;
        }

        public Builder setParentView(ViewGroup parentView) {
            config.parentView = parentView;
            return this;
        }

        public Builder setAdType(int adType) {
            config.adType = adType;
            return this;
        }

        public BaseAdRequestConfig build() {
            return config;
        }
    }
}
