/*
 * Bean for keys synchronized from the middle platform: a locked flag, an ocpc flag and a
 * notification flag.
 */
package com.meltezo.adsdkgroup.mid.rsp;

/**
 * 中台同步的key
 *
 */
public class MidKeyRst {
    private Boolean locked;
    private Boolean ocpc;
    /**
     * Only this flag has a default, false; locked and ocpc start as null.
     */
    private Boolean isShowNofy = false;

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public Boolean getOcpc() {
        return ocpc;
    }

    public void setOcpc(Boolean ocpc) {
        this.ocpc = ocpc;
    }

    public Boolean getShowNofy() {
        return isShowNofy;
    }

    public void setShowNofy(Boolean showNofy) {
        isShowNofy = showNofy;
    }
}
