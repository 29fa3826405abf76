/*
 * Loads reward video ads for one HcAdSlot and reports to a RewardVideoListener. loadAd checks its
 * arguments, stores the listener and slot on the instance and calls AdRequester.requestAd.
 * handleResponse then picks a SlotAd and wraps each material as a RewardVideoAd. Both results and
 * errors reach the listener through DensityUtils.runOnUiThread. Because the listener and slot live
 * in fields, a second loadAd on the same instance replaces the ones an earlier pending request
 * will report to.
 */
package com.elravo.adn.huichuan.api;

import android.text.TextUtils;

import com.elravo.adn.base.utils.DensityUtils;
import com.elravo.adn.huichuan.constant.AdErrorCode;
import com.elravo.adn.huichuan.data.AdMaterial;
import com.elravo.adn.huichuan.data.AdResponse;
import com.elravo.adn.huichuan.data.SlotAd;
import com.elravo.adn.huichuan.net.AdRequester;
import com.elravo.adn.huichuan.utils.AdUtils;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAd;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoListener;
import com.elravo.api.RequestInfo;
import com.elravo.sdk.service.RemoteSdkEngine;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * 激励视频广告加载,负责广告请求以及异常上报等，回调到RewardVideoListener
 */

public class HcRewardVideoAdLoader {

    /**
     * Set on every loadAd with a non-null listener and read again when a posted Runnable runs, so
     * results go to whichever listener is current at that moment.
     */
    private RewardVideoListener rewardVideoListener;
    private static final String LOG_TAG = "HCRewardVideoAdNative";
    // 日志开关
    private static final boolean enableLog = HcDebugConfig.DEBUG;
    /**
     * Slot from the latest loadAd that passed the null check; every RewardVideoAd built in
     * handleResponse is given this slot.
     */
    private HcAdSlot adSlot;

    /**
     * 加载视频
     *
     * @param hcAdSlot             拉取视频,请求的参数
     * @param rewardVideoListener 激励视频的监听
     */
    public void loadAd(HcAdSlot hcAdSlot, RequestInfo requestInfo, RewardVideoListener rewardVideoListener) {
        // A null listener returns before anything is stored, leaving any earlier listener in
        // place.
        if (rewardVideoListener == null) {
            return;
        }
        this.rewardVideoListener = rewardVideoListener;
        // The listener is stored before this check so that a null slot can still be reported.
        if (hcAdSlot == null) {
            if (enableLog) {
                HcLog.error(LOG_TAG, "【HC】【RewardVideo】adSlot is null");
            }
            notifyError(AdErrorCode.AD_HCADSLOT_IS_NULL.getCode(), AdErrorCode.AD_HCADSLOT_IS_NULL.getMessage());
            return;
        }
        adSlot = hcAdSlot;
        final String slotId = hcAdSlot.getSlotId();
        if (TextUtils.isEmpty(slotId)) {
            if (enableLog) {
                HcLog.error(LOG_TAG, "【HC】【RewardVideo】slotId is null");
            }
            notifyError(AdErrorCode.AD_SLOTID_IS_EMPTY.getCode(), AdErrorCode.AD_SLOTID_IS_EMPTY.getMessage());
            return;
        }
        if (enableLog) {
            HcLog.info(LOG_TAG, "【HC】【RewardVideo】starting loadAd, slotId=" + slotId);
        }
        // The callback captures requestInfo so handleResponse can reuse it for image sizing.
        AdRequester.requestAd(hcAdSlot, requestInfo, new com.elravo.adn.base.net.RequestCallback<AdResponse>() {
            @Override
            public void onSuccess(AdResponse adResponse, String hcLogId) {
                handleResponse(slotId, adResponse, requestInfo, hcLogId);
            }

            @Override
            public void onFailure(Throwable throwable, String hcLogId) {
                // Failures other than timeouts send hcLogId as the error message instead of the
                // error code's own text.
                if (throwable instanceof SocketTimeoutException) {
                    notifyError(AdErrorCode.AD_HTTP_PROTOCOL_TIMEOUT.getCode(), AdErrorCode.AD_HTTP_PROTOCOL_TIMEOUT.getMessage());
                } else {
                    notifyError(AdErrorCode.AD_HTTP_PROTOCOL_ERROR.getCode(), hcLogId);
                }
            }
        });
    }

    /**
     * Runs the same layered checks as the native loader (response, slot list, chosen slot,
     * material list), appending hcLogId to each error message.
     */
    private void handleResponse(String requestSlotId, AdResponse response, RequestInfo requestInfo, String hcLogId) {
        if (response == null) {
            if (enableLog) {
                HcLog.error(LOG_TAG, "【HC】【RewardVideo】response data is null, slotId=" + requestSlotId);
            }
            notifyError(AdErrorCode.AD_RESPONSE_DATA_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_NULL.getMessage() + ": " + hcLogId);
            return;
        }

        List<SlotAd> slotAds = response.slotAds;
        if (slotAds == null || slotAds.isEmpty()) {
            if (enableLog) {
                HcLog.error(LOG_TAG, "【HC】【RewardVideo】response data slotAdList is null, slotId=" + requestSlotId);
            }
            notifyError(AdErrorCode.AD_RESPONSE_DATA_SLOTADLIST_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_SLOTADLIST_NULL.getMessage() + ": " + hcLogId);
            return;
        }

        SlotAd destSlotAd = null;
        for (SlotAd slotAd : slotAds) {
            if (slotAd != null && TextUtils.equals(slotAd.slotId, requestSlotId)) {
                destSlotAd = slotAd;
                break;
            }
        }
        // With no SlotAd matching requestSlotId, the first entry is used; it may itself be null,
        // which the next check reports.
        if (destSlotAd == null) {
            destSlotAd = response.slotAds.get(0);
        }
        if (destSlotAd == null) {
            if (enableLog) {
                HcLog.error(LOG_TAG, "【HC】【RewardVideo】destSlotAd is null, slotId=" + requestSlotId);
            }
            notifyError(AdErrorCode.AD_RESPONSE_DATA_SLOTAD_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_SLOTAD_NULL.getMessage() + ": " + hcLogId);
            return;
        }

        List<AdMaterial> adMaterials = destSlotAd.ads;
        if (adMaterials == null || adMaterials.isEmpty()) {
            if (enableLog) {
                HcLog.error(LOG_TAG, "【HC】【RewardVideo】destSlotAd adList is null, slotId=" + requestSlotId);
            }
            notifyError(AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getMessage() + ": " + hcLogId);
            return;
        }

        // Raw List holding RewardVideoAd objects, handed as is to onAdLoaded.
        final List rewardVideoAds = new ArrayList<>();
        for (AdMaterial adMaterial : adMaterials) {
            if (adMaterial == null) {
                continue;
            }
            int width = requestInfo == null ? 0 : requestInfo.requestImageWidth;
            if (width <= 0) {
                // Screen width from the engine's context is used when no positive width was
                // requested, and the height argument is always 0.
                width = DensityUtils.getScreenWidth(RemoteSdkEngine.getContext());
            }
            AdUtils.adjustImageSize(adMaterial, width, 0);

            RewardVideoAd rewardVideoAd = new RewardVideoAd(adSlot, adMaterial);
            // Every ad shares the response-wide commonInfo. attachSlotInfo runs after the
            // RewardVideoAd is created from the same material.
            rewardVideoAd.setCommonInfo(response.commonInfo);
            rewardVideoAds.add(rewardVideoAd);
            AdUtils.attachSlotInfo(adSlot, adMaterial);
        }
        // Null materials are skipped, so this is reached only when all of them were null.
        if (rewardVideoAds.isEmpty()) {
            if (enableLog) {
                HcLog.error(LOG_TAG, "【HC】【RewardVideo】hcRewardVideoAdList is null, slotId=" + requestSlotId);
            }
            notifyError(AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getCode(), AdErrorCode.AD_RESPONSE_DATA_ADLIST_NULL.getMessage() + ": " + hcLogId);
            return;
        }
        if (enableLog) {
            HcLog.info(LOG_TAG, "【HC】【RewardVideo】hcRewardVideoAdList is success, slotId=" + requestSlotId);
        }
        DensityUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is read when the Runnable runs, not when it was posted.
                if (rewardVideoListener != null) {
                    rewardVideoListener.onAdLoaded(rewardVideoAds);
                }
            }
        });
    }

    /**
     * Errors are posted through DensityUtils.runOnUiThread, the same route the loaded result takes
     * in handleResponse.
     */
    private void notifyError(final int errCode, final String errorMessage) {
        DensityUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoListener != null) {
                    rewardVideoListener.onError(errCode, errorMessage);
                }
            }
        });
    }

}
