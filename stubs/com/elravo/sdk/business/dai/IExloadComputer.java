// Stand-in for the closed Noah ad SDK (internal class): computes the insurance placements of a request.
package com.elravo.sdk.business.dai;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.InsurancePidModelCreator;
import com.elravo.sdk.business.engine.EngineContext;

import java.util.List;

public interface IExloadComputer {
    void createInsuranceSendPidModelsByCompute(EngineContext engineContext, List<AdnAdapter> outList, List<AdnAdapter> fillList, InsurancePidModelCreator.Callback callback);
}
