// Stand-in for the closed Noah ad SDK (internal class): result of fetching the adns of a request.
package com.elravo.sdk.business.fetchad;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.EngineContext;

import java.util.List;

public interface FetchAdListener {
    void onAdnAdsLoaded(EngineContext context, List<AdnAdapter> adapters);

    void onAdnError(EngineContext context, AdError error);
}
