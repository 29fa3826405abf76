// Stand-in for the closed Noah ad SDK (internal class): user "not interested" feedback; nothing records feedback in this build, so loaded ads pass.
package com.elravo.sdk.business.negative;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.EngineContext;

import java.util.List;

public enum NegativeFeedbackManager {
    INSTANCE;

    public void a(EngineContext context, List<AdnAdapter> adapters) {
    }
}
