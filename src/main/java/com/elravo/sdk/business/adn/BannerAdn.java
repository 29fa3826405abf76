/*
 * Base for banner ad networks. Both initAdapter and createBannerProduct build an AdData from
 * createBaseAdnProduct and store the banner size in it. Each wraps the record in an
 * AdnSingleAdapter, makes it the current adapter and appends it to the inherited adapters list.
 * Only initAdapter then reports the load as done. Banner sizes come from the AdnInfo size code
 * through the two static lookups.
 */
package com.elravo.sdk.business.adn;

import android.view.View;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnSingleAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;

import org.json.JSONObject;

public abstract class BannerAdn<T> extends AdAdapterGenerator<T> implements AdnViewProvider {

    protected BannerAdn(AdnInfo adnInfo, EngineContext engineContext) {
        super(adnInfo, engineContext);
    }

    @Override
    protected void doLoadAd(AdnLoadHelper.LoadParams<T> loadParams) {

    }

    protected void initAdapter() {
        AdData adProduct = createBaseAdnProduct();
        // A size code outside 2 to 4 stores -1 for both width and height.
        adProduct.put(1016, getBannerWidth(adnInfo));
        adProduct.put(1017, getBannerHeight(adnInfo));
        adapter = new AdnSingleAdapter(adProduct, this, engineContext);
        adapters.add(adapter);
        // Loaded is reported right away; no network request happens here.
        onAdLoaded(true);
    }

    protected AdData createBannerProduct(String pid, double price, double bidEcpm, int width, int height, JSONObject downloadConfirmDialogConfig) {
        AdData adProduct = createBaseAdnProduct();
        adProduct.put(1049, pid);
        adProduct.put(105, price);
        adProduct.put(1060, bidEcpm);
        adProduct.put(1010, 8);
        adProduct.put(1016, width);
        adProduct.put(1017, height);

        // The confirm dialog config is kept as its JSON string, and only when one is given.
        if (downloadConfirmDialogConfig != null) {
            adProduct.put(1021, downloadConfirmDialogConfig.toString());
        }
        adapter = new AdnSingleAdapter(adProduct, this, engineContext);
        adapters.add(adapter);
        return adProduct;
    }

    /**
     * Size code 2 gives 300 by 250, code 3 gives 320 by 50 and code 4 gives 320 by 100; any other
     * code gives -1.
     */
    public static int getBannerHeight(AdnInfo adnInfo) {
        if (adnInfo.getAdSize() == 2) {
            return 250;
        } else if (adnInfo.getAdSize() == 3) {
            return 50;
        } else if (adnInfo.getAdSize() == 4) {
            return 100;
        } else {
            return -1;
        }
    }

    public static int getBannerWidth(AdnInfo adnInfo) {
        if (adnInfo.getAdSize() == 2) {
            return 300;
        } else if (adnInfo.getAdSize() == 3) {
            return 320;
        } else if (adnInfo.getAdSize() == 4) {
            return 320;
        } else {
            return -1;
        }
    }

    @Override
    public View getTouchView() {
        return null;
    }

    @Override
    public boolean isReadyForShowImpl() {
        return adapter != null;
    }

    @Override
    public void release() {

    }
}
