/*
 * Base for reward-video networks. createVideoProduct builds the AdData and a RewardVideoAdapter,
 * and subclasses supply the load and play hooks.
 */
package com.elravo.sdk.business.adn;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.RewardVideoAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;

import org.json.JSONObject;

public abstract class VideoAdn<T> extends AdAdapterGenerator<T> {

    protected VideoAdn(AdnInfo adnInfo, EngineContext engineContext) {

        super(adnInfo, engineContext);
    }

    @Override
    protected void doLoadAd(AdnLoadHelper.LoadParams<T> loadParams) {

    }

    /**
     * Stores the price, the bid eCPM and the value 11 under key 1010, and the dialog config as
     * JSON text only when given. The adapter becomes the current one and is appended to adapters.
     */
    protected AdData createVideoProduct(String pid, double price, double bidEcpm, JSONObject downloadConfirmDialogConfig) {
        AdData adProduct = createBaseAdnProduct();
        adProduct.put(1049, pid);
        adProduct.put(105, price);
        adProduct.put(1060, bidEcpm);
        adProduct.put(1010, 11);

        if (downloadConfirmDialogConfig != null) {
            adProduct.put(1021, downloadConfirmDialogConfig.toString());
        }
        adapter = new RewardVideoAdapter(adProduct, this, engineContext);
        adapters.add(adapter);
        return adProduct;
    }

    public abstract void onVideoLoad();

    public abstract void onVideoPlay();

}
