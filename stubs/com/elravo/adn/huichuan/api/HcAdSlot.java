// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): one Huichuan ad request: slot, options and common params.
package com.elravo.adn.huichuan.api;

import com.elravo.api.RequestInfo;

import java.util.Map;

public class HcAdSlot {
    private String slotId;
    private RequestInfo requestInfo;
    private Map<String, String> commonParams;
    private boolean encryptRequest;
    private double verticalTypeDisplayRate;

    public String getSlotId() { return slotId; }
    public RequestInfo getRequestInfo() { return requestInfo; }

    public static class Builder {
        private final HcAdSlot slot = new HcAdSlot();

        public Builder setSlotId(String slotId) { slot.slotId = slotId; return this; }
        public Builder setRequestInfo(RequestInfo info) { slot.requestInfo = info; return this; }
        public Builder setCommonParams(Map<String, String> params) { slot.commonParams = params; return this; }
        public Builder setEncryptRequest(boolean encrypt) { slot.encryptRequest = encrypt; return this; }
        public Builder setVerticalTypeDisplayRate(double rate) { slot.verticalTypeDisplayRate = rate; return this; }

        public HcAdSlot build() { return slot; }
    }
}
