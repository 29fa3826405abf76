// Stand-in for the closed Noah ad SDK (internal class): takes adapters out of the SDK's cache pool.
package com.elravo.sdk.business.cache;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.service.RemoteSdkEngine;

import java.util.List;

public class CacheAdRemover {
    private static final CacheAdRemover INSTANCE = new CacheAdRemover();

    public static CacheAdRemover getInstance() { return INSTANCE; }

    public void removeAdapters(List<AdnAdapter> adapters) {
        SdkContext2 sdk = RemoteSdkEngine.getInstance();
        if (adapters == null || sdk.getCache() == null) return;
        for (AdnAdapter a : adapters) sdk.getCache().removeAdapter(a);
    }

    /** One placement to send again as insurance, with how many ads to ask for. */
    public static class SendPidModel {
        public final String pid;
        public final Integer exNum;
        public final boolean insurance;
        public final int adnId;
        public final Boolean supportMultiLoad;
        public final String modelScore;

        public SendPidModel(String pid, Integer exNum, boolean insurance, int adnId, Boolean supportMultiLoad, String modelScore) {
            this.pid = pid;
            this.exNum = exNum;
            this.insurance = insurance;
            this.adnId = adnId;
            this.supportMultiLoad = supportMultiLoad;
            this.modelScore = modelScore;
        }
    }
}
