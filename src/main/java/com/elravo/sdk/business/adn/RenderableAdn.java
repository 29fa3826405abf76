/*
 * Base for networks whose ads are rendered and then shown into a supplied ViewGroup through an
 * InterstitialAdapter.
 */
package com.elravo.sdk.business.adn;

import android.view.ViewGroup;

import com.elravo.sdk.business.adn.adapter.InterstitialAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;

public abstract class RenderableAdn<T> extends AdAdapterGenerator<T> {
    protected RenderableAdn(AdnInfo adnInfo, EngineContext engineContext) {
        super(adnInfo, engineContext);
    }

    @Override
    protected void doLoadAd(AdnLoadHelper.LoadParams<T> loadParams) {

    }

    /**
     * Read from the engine context on each call rather than stored here.
     */
    protected int getCacheLimit() {
        return engineContext.getCacheLimit();
    }

    public abstract void render();

    public abstract void show(InterstitialAdapter adapter, ViewGroup viewGroup);

    public abstract void destroy(InterstitialAdapter adapter);
}
