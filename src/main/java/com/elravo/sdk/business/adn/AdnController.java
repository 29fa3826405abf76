/*
 * Contract for one ad network's controller. It fetches prices and ads, exposes the resulting
 * adapters and their readiness, and handles bidding win, loss and abort notices. It also covers
 * app download info and rerank recycling. Every member is an abstract method with no shared code.
 */
package com.elravo.sdk.business.adn;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.bidding.BidNotice;
import com.elravo.sdk.business.bidding.PriceRequest;
import com.elravo.sdk.business.cache.RerankRecycler;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.fetchad.AdLoadRequest;
import com.elravo.sdk.business.fetchad.DemandLoadRequest;

import java.util.List;
import java.util.Map;

public interface AdnController {

    int getStatus();

    boolean isValid();

    List<AdnAdapter> getAdAdapters();

    /**
     * Deprecated single-adapter form; getAdAdapters returns the list.
     */
    @Deprecated
    AdnAdapter getAdAdapter();

    boolean isReadyForShow(AdnAdapter adAdapter);

    double getPrice();

    int getApkDownloadStatus(AdnAdapter adapter);

    DownloadApkInfo getDownloadApkInfo(AdnAdapter adapter);

    void setDownloadConfirmListener(AdnAdapter adnAdapter, IDownloadConfirmListener listener);

    void fetchDownloadApkInfo(AdnAdapter adnAdapter, IFetchDownloadApkInfoCallback callback);

    void sendWinNotification(AdnAdapter adAdapter, int eCPM);

    /**
     * Both price arguments are integer eCPM values, unlike getPrice, which returns a double.
     */
    void sendLossNotification(AdnAdapter adAdapter, int winECPM, int reason);

    AdnPriceInfo getPriceInfo();

    AdnInfo getAdnInfo();

    void fetchPrice(PriceRequest prequest);

    /**
     * 加载广告
     */
    void loadAd(AdLoadRequest request);

    void loadDemandAd(DemandLoadRequest request, Map<String, String> fallback);

    boolean canFillAdAtOnce();

    /**
     * 重新加载广告
     */
    void retryLoadAd();


    void onAbort(int winECPM);

    /**
     * 广告回收
     */
    void recycleRerankAd(AdnAdapter adapter, Map<String, String> extraRerankParams);

    void attachRecyleService(RerankRecycler recycleService);

    void notifyBid(BidNotice notice);
}
