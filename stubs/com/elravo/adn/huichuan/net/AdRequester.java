// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): the Huichuan ad request. As an ad network stand-in it answers every request at once with one
// ad for the slot (title and text, no creative), on a background thread.
package com.elravo.adn.huichuan.net;

import com.elravo.adn.base.net.RequestCallback;
import com.elravo.adn.huichuan.api.HcAdSlot;
import com.elravo.adn.huichuan.data.AdMaterial;
import com.elravo.adn.huichuan.data.AdResponse;
import com.elravo.adn.huichuan.data.SlotAd;
import com.elravo.api.RequestInfo;
import com.elravo.sdk.util.ThreadUtil;

import java.util.Collections;

import org.json.JSONObject;

public class AdRequester {
    public static void requestAd(HcAdSlot slot, RequestInfo info, RequestCallback<AdResponse> callback) {
        requestAdWithCache(slot, info, false, null, null, callback);
    }

    public static void requestAdWithCache(final HcAdSlot slot, RequestInfo info, boolean preload, String cacheTag, Object extra,
                                          final RequestCallback<AdResponse> callback) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                AdMaterial ad = new AdMaterial();
                ad.slotId = slot.getSlotId();
                ad.title = "ad " + slot.getSlotId();
                ad.description = ad.title;
                ad.callToAction = "open";
                ad.interactionType = "browser";
                SlotAd slotAd = new SlotAd();
                slotAd.slotId = slot.getSlotId();
                slotAd.ads = Collections.singletonList(ad);
                AdResponse response = new AdResponse();
                response.slotAds = Collections.singletonList(slotAd);
                response.commonInfo = new JSONObject();
                callback.onSuccess(response, "hc_" + System.currentTimeMillis());
            }
        });
    }
}
