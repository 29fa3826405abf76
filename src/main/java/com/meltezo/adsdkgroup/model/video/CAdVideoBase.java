package com.meltezo.adsdkgroup.model.video;

/**
 * What reports about a video ad need: its price and whether it won a bidding.
 */
public abstract class CAdVideoBase {
    /** 1 when the ad won the platform's bidding. */
    private Integer biddingFlag;

    public abstract Double getECPM();

    public Integer getBiddingFlag() {
        return biddingFlag;
    }

    public void setBiddingFlag(Integer biddingFlag) {
        this.biddingFlag = biddingFlag;
    }
}
