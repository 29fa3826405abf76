// Stand-in for the closed Noah ad SDK (internal class): picks the adapter generator of an adn; this build bundles no adn plugin, so there is none.
package com.elravo.sdk.business.adn;

import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;

public class AdAdapterFactory {
    public static AdAdapterGenerator<?> createAdAdapterGenerator(AdnInfo adnInfo, EngineContext engineContext) {
        return null;
    }
}
