// Stand-in for the closed Noah ad SDK (internal class): picks the filled placements to send again as insurance.
package com.elravo.sdk.business.cache;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.EngineContext;

import java.util.ArrayList;
import java.util.List;

public class InsurancePidModelCreator {
    public interface Callback {
        void onPidModelsCreated(List<CacheAdRemover.SendPidModel> models);
    }

    /** One model per filled adapter that was not sent out, one ad each. */
    public static List<CacheAdRemover.SendPidModel> createInsuranceSendPidModels(EngineContext context, List<AdnAdapter> outList, List<AdnAdapter> fillList) {
        List<CacheAdRemover.SendPidModel> models = new ArrayList<>();
        if (fillList == null) return models;
        for (AdnAdapter a : fillList) {
            if (outList != null && outList.contains(a)) continue;
            models.add(new CacheAdRemover.SendPidModel(a.getAdnInfo().getPlacementId(), 1, true,
                    a.getAdnInfo().getAdnId(), a.getAdnInfo().isSupportMultiLoad(), null));
        }
        return models;
    }
}
