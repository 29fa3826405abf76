/*
 * Base for feed ad networks that build a BannerAdapter from an AdData and leave load, show,
 * destroy and reset hooks to subclasses.
 */
package com.elravo.sdk.business.adn;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.BannerAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;

import org.json.JSONObject;

public abstract class NativeFeedAdn<T> extends AdAdapterGenerator<T> {

    protected NativeFeedAdn(AdnInfo adnInfo, EngineContext engineContext) {
        super(adnInfo, engineContext);
    }


    @Override
    protected void doLoadAd(AdnLoadHelper.LoadParams<T> loadParams) {

    }

    /**
     * Same steps as the banner and video builders except for the adapter type and the value 10
     * stored under key 1010. The config is kept as JSON text only when given, and the new adapter
     * becomes current and is appended to adapters.
     */
    protected AdData createFeedProduct(String pid, double price, double bidEcpm, JSONObject downloadConfirmDialogConfig) {
        AdData adProduct = createBaseAdnProduct();
        adProduct.put(1049, pid);
        adProduct.put(105, price);
        adProduct.put(1060, bidEcpm);
        adProduct.put(1010, 10);

        if (downloadConfirmDialogConfig != null) {
            adProduct.put(1021, downloadConfirmDialogConfig.toString());
        }
        adapter = new BannerAdapter(adProduct, this, engineContext);
        adapters.add(adapter);
        return adProduct;
    }

    abstract public void onLoad();

    abstract public void onShow();

    abstract public void onDestroy();

    abstract public void onReset();
}
