/*
 * Requests native ads for one slot, turns the server response into NativeSimpleAd objects and
 * reports the outcome to a NativeSimpleAd.AdListener. loadNativeAd builds and checks an HcAdSlot,
 * then calls AdRequester.requestAdWithCache. On success, buildAdsFromResponse picks a SlotAd and
 * wraps each material in turn as NativeAdItem, AdData, NativeAdWrapper and NativeSimpleAd.
 * preloadImagesAndNotify then fetches the first ad's image before onAdLoaded fires. Each failure
 * path ends in an onAdError call with an AdErrorCode, and most response-shape errors append the
 * server log id to the message.
 */
package com.elravo.adn.huichuan.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elravo.adn.base.utils.DensityUtils;
import com.elravo.adn.extend.utils.ImagePreloader;
import com.elravo.adn.huichuan.constant.AdErrorCode;
import com.elravo.adn.huichuan.data.AdImageData;
import com.elravo.adn.huichuan.data.AdMaterial;
import com.elravo.adn.huichuan.data.AdResponse;
import com.elravo.adn.huichuan.data.SlotAd;
import com.elravo.adn.huichuan.net.AdRequester;
import com.elravo.adn.huichuan.utils.AdUtils;
import com.elravo.adn.huichuan.view.natives.NativeAdItem;
import com.elravo.adn.huichuan.view.natives.NativeAdWrapper;
import com.elravo.api.IGlideLoader;
import com.elravo.api.RequestInfo;
import com.elravo.api.bean.GifConfig;
import com.elravo.api.delegate.IGlidLoaderListener;
import com.elravo.common.Image;
import com.elravo.common.NativeSimpleAd;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.service.RemoteSdkEngine;
import com.elravo.sdk.util.StringUtil2;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 原生广告加载,负责广告请求以及异常上报等
 */

public class HcNativeAdLoader {

    /**
     * Checks the response one layer at a time (response, slot list, chosen slot, material list)
     * and reports the first empty layer with its own error code plus hcLogId. It runs inside the
     * request's success callback, so these listener calls happen on the thread that delivers that
     * callback.
     */
    private static void buildAdsFromResponse(final Context context, final String slotId, final AdResponse response, HcAdSlot slot, final NativeSimpleAd.AdListener listener,
                                             final IGlideLoader glideLoader, String hcLogId) {
        if (response == null) {
            listener.onAdError(AdErrorCode.AD_RESPONSE_DATA_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_NULL.getMessage() + ": " + hcLogId);
            return;
        }

        List<SlotAd> slotAds = response.slotAds;
        if (slotAds == null || slotAds.isEmpty()) {
            listener.onAdError(AdErrorCode.AD_RESPONSE_DATA_SLOTADLIST_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_SLOTADLIST_NULL.getMessage() + ": " + hcLogId);
            return;
        }
        // Prefers the SlotAd whose slotId equals the requested slot; null entries are skipped
        // instead of ending the search.
        SlotAd destSlotAd = null;
        for (SlotAd slotAd : slotAds) {
            if (slotAd != null && TextUtils.equals(slotAd.slotId, slot.getSlotId())) {
                destSlotAd = slotAd;
                break;
            }
        }
        // With no match, the first entry is used even though its slotId differs; that entry may
        // itself be null, which the next check reports.
        if (destSlotAd == null) {
            destSlotAd = response.slotAds.get(0);
        }
        if (destSlotAd == null) {
            listener.onAdError(AdErrorCode.AD_RESPONSE_DATA_SLOTAD_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_SLOTAD_NULL.getMessage() + ": " + hcLogId);
            return;
        }

        List<AdMaterial> materialList = destSlotAd.ads;
        if (materialList == null || materialList.isEmpty()) {
            listener.onAdError(AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getMessage() + ": " + hcLogId);
            return;
        }
        List<NativeAdItem> hcNativeAdList = new ArrayList<>();
        for (int i = 0, j = materialList.size(); i < j; i++) {
            AdMaterial adMaterial = materialList.get(i);
            // Null materials are dropped, so the item list can be shorter than the server's list.
            if (adMaterial == null) {
                continue;
            }
            // 按请求的图片宽度调整素材,未指定时使用屏幕宽度
            int width = slot.getRequestInfo() == null ? 0 : slot.getRequestInfo().requestImageWidth;
            // A missing RequestInfo and a width of 0 or less both fall back to screen width. For
            // example, requestImageWidth 0 on a 1080-pixel-wide screen adjusts the material to
            // 1080, and the height argument is always 0.
            if (width <= 0) {
                width = DensityUtils.getScreenWidth(context);
            }
            AdUtils.adjustImageSize(adMaterial, width, 0);

            NativeAdItem nativeAdItem = new NativeAdItem(adMaterial, context);
            hcNativeAdList.add(nativeAdItem);
        }

        List<NativeAdWrapper> adapterAdList = new ArrayList<>();
        // One AdnInfo, built from JSON holding a fixed adn_id and the caller's slotId, is shared
        // by every AdData created below.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adn_id", 1);
            jsonObject.put("placement_id", slotId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdnInfo adnInfo = new AdnInfo(jsonObject);
        for (NativeAdItem nativeAdItem : hcNativeAdList) {
            // Each AdData is filled under numeric keys. Network values come from adnInfo, then the
            // item's text fields. The interaction value is 1 when getInteractionType equals
            // "download" and 2 for anything else, including null.
            AdData adData = new AdData(adnInfo);
            adData.put(111, adnInfo.getPlacementId());
            adData.put(115, adnInfo.getAdnName());
            adData.put(117, adnInfo.getAdnId());
            adData.put(118, 1);
            adData.put(528, adnInfo.getAdnAppKey());
            adData.put(101, nativeAdItem.getDescription());
            adData.put(100, nativeAdItem.getTitle());
            adData.put(107, nativeAdItem.getCallToAction());
            adData.put(1049, nativeAdItem.getSource());
            adData.put(401, TextUtils.equals(nativeAdItem.getInteractionType(), "download") ? 1 : 2);

            String imageUrl = nativeAdItem.getImageUrl();
            // The main image is stored with -1 for both width and height.
            if (StringUtil2.isNotEmpty(imageUrl)) {
                adData.put(201, new Image(imageUrl, -1, -1));
            }
            AdImageData preAdImageData = nativeAdItem.getMaterial().imageData;
            // A second image entry comes from the material's imageData. Its width and height are
            // strings, so a non-numeric value makes parseInt throw; the catch then leaves that key
            // unset while the ad itself is still kept.
            if (preAdImageData != null && preAdImageData.url != null) {
                List<Image> imageListEnum = new ArrayList<>();
                try {
                    Image image = new Image(preAdImageData.url, Integer.parseInt(preAdImageData.width), Integer.parseInt(preAdImageData.height),
                            com.elravo.adn.huichuan.constant.ImageFormat.toImageType(com.elravo.adn.huichuan.constant.ImageFormat.parseType(preAdImageData.type)));
                    imageListEnum.add(image);
                    adData.put(301, imageListEnum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adapterAdList.add(new NativeAdWrapper(adData, nativeAdItem));
        }
        // Each surviving item yields one wrapper, so this only happens when every material was
        // null.
        if (adapterAdList.size() == 0) {
            listener.onAdError(AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getMessage() + ": " + hcLogId);
            return;
        }
        List<NativeSimpleAd> finalAdList = new ArrayList<>();
        for (int i = 0; i < adapterAdList.size(); i++) {
            // The glide loader goes to each NativeSimpleAd as well as to the preload step below.
            NativeSimpleAd wrapperNativeAd = new NativeSimpleAd(adapterAdList.get(i), glideLoader);
            finalAdList.add(wrapperNativeAd);
        }
        preloadImagesAndNotify(context, finalAdList, listener, glideLoader);
    }

    /**
     * Only the first ad's image is checked and preloaded, and onAdLoaded receives the whole list
     * once that one image is ready. A missing first asset or an empty image URL is reported as an
     * empty ad list, without the log id.
     */
    private static void preloadImagesAndNotify(final Context context, final List<NativeSimpleAd> ads, final NativeSimpleAd.AdListener listener, final IGlideLoader glideLoader) {
        if (ads.size() == 0 || ads.get(0).getAdAssets() == null || StringUtil2.isEmpty(ads.get(0).getAdAssets().getImageUrl())) {
            listener.onAdError(AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getMessage());
            return;
        }

        // GIFs go through the glide loader and fail at once without it; static images use
        // ImagePreloader, which needs no loader.
        if (ads.get(0).getAdAssets().isGifAd()) {//如果是Gif
            if (glideLoader != null) {
                GifConfig config = new GifConfig(context, ads.get(0).getAdAssets().getImageUrl());
                glideLoader.preloadGif(context, config, new IGlidLoaderListener() {
                    @Override
                    public boolean onLoadFailed() {
                        listener.onAdError(AdErrorCode.AD_IMAGE_DOWNLOAD_ERROR.getCode(), AdErrorCode.AD_IMAGE_DOWNLOAD_ERROR.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady() {
                        listener.onAdLoaded(ads);
                        return false;
                    }
                });
            } else {
                listener.onAdError(AdErrorCode.AD_IMAGE_DOWNLOAD_ERROR.getCode(), "glide loader is null");
            }
        } else {
            // The callback's url and tip are ignored; downloadResult alone chooses between
            // onAdLoaded and the image-download error.
            ImagePreloader.preload(ads.get(0).getAdAssets().getImageUrl(), new ImagePreloader.Callback() {
                @Override
                public void onResult(boolean downloadResult, String url, String tip) {
                    if (downloadResult) {
                        listener.onAdLoaded(ads);
                    } else {
                        listener.onAdError(AdErrorCode.AD_IMAGE_DOWNLOAD_ERROR.getCode(), AdErrorCode.AD_IMAGE_DOWNLOAD_ERROR.getMessage());
                    }
                }
            });
        }


    }

    /**
     * 此接口不做唯一返回
     */
    public static void loadNativeAd(final Context context, final boolean isPreReuqest, final String outerAdCacheTag, final String slotId, RequestInfo requestInfo, final NativeSimpleAd.AdListener listener, final IGlideLoader loader) {
        // The slot is built before any argument check, taking common params and the
        // encrypt-request flag from RemoteSdkEngine.
        final HcAdSlot.Builder slotBuilder = new HcAdSlot.Builder().setSlotId(slotId).setRequestInfo(requestInfo).setCommonParams(AdUtils.buildCommonParams(RemoteSdkEngine.getSdkParams())).setEncryptRequest(RemoteSdkEngine.getInstance().getConfig().isEncryptRequest());
        if (requestInfo != null) {
            // verticalTypeDisplayRate is set only when RequestInfo is given; otherwise the slot
            // keeps whatever the builder holds by default.
            slotBuilder.setVerticalTypeDisplayRate(requestInfo.verticalTypeDisplayRate);
        }
        final HcAdSlot slot = slotBuilder.build();
        // With no listener there is nowhere to report, so the call returns silently and no request
        // is sent.
        if (listener == null) {
            // 这里的回调不能为空
            return;
        }
        if (slot == null) {
            listener.onAdError(AdErrorCode.AD_HCADSLOT_IS_NULL.getCode(), AdErrorCode.AD_HCADSLOT_IS_NULL.getMessage());
            return;
        }
        if (TextUtils.isEmpty(slot.getSlotId())) {
            listener.onAdError(AdErrorCode.AD_SLOTID_IS_EMPTY.getCode(), AdErrorCode.AD_SLOTID_IS_EMPTY.getMessage());
            return;
        }
        // isPreReuqest and outerAdCacheTag are passed unchanged to the cached request path.
        AdRequester.requestAdWithCache(slot, requestInfo, isPreReuqest, outerAdCacheTag, null, new com.elravo.adn.base.net.RequestCallback<AdResponse>() {
            @Override
            public void onSuccess(AdResponse response, String logId) {
                buildAdsFromResponse(context, slotId, response, slot, listener, loader, logId);
            }

            @Override
            public void onFailure(Throwable error, String logId) {
                Log.d("NoahTmpDebug", "hc adError " + logId);
                error.printStackTrace();
                // A SocketTimeoutException maps to the timeout code and any other throwable to the
                // generic protocol error; the logId is only logged here and is not sent to the
                // listener.
                if (error instanceof SocketTimeoutException) {
                    listener.onAdError(AdErrorCode.AD_HTTP_PROTOCOL_TIMEOUT.getCode(), AdErrorCode.AD_HTTP_PROTOCOL_TIMEOUT.getMessage());
                } else {
                    listener.onAdError(AdErrorCode.AD_HTTP_PROTOCOL_ERROR.getCode(), AdErrorCode.AD_HTTP_PROTOCOL_ERROR.getMessage());
                }
            }
        });

    }
}
