/*
 * Exposes one AdData record through the INativeAssets interface. Almost every getter forwards to
 * the record unchanged. The exceptions are getCovers, which filters by list size,
 * isTemplateApkForm and isValid, which combine values, and isCellNetwork, which asks NetworkUtil
 * instead. The three setters write into the same record, so anyone else holding that AdData sees
 * their values.
 */
package com.elravo.sdk.business.ad;

import android.graphics.Bitmap;

import com.elravo.api.CustomizeVideo;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.common.INativeAssets;
import com.elravo.common.Image;
import com.elravo.common.LiveInfo;
import com.elravo.sdk.util.NetworkUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeAdAssets implements INativeAssets {

    /**
     * Shared record, reachable by subclasses and never replaced after construction.
     */
    protected final AdData adProduct;

    public NativeAdAssets(AdData data) {
        adProduct = data;
    }

    @Override
    public String getTitle() {
        return adProduct.getTitle();
    }

    @Override
    public String getSubTitle() {
        return adProduct.getSubTitle();
    }

    @Override
    public String getDescription() {
        return adProduct.getDescription();
    }

    @Override
    public String getCallToAction() {
        return adProduct.getCallToAction();
    }

    @Override
    public String getOriginCallToAction() {
        return adProduct.getOriginCallToAction();
    }

    @Override
    public int getAdStyle() {
        return adProduct.getAdStyle();
    }

    @Override
    public int getCreateType() {
        return adProduct.getCreateType();
    }

    @Override
    public Bitmap getAdLogo() {
        return adProduct.getAdLogo();
    }

    @Override
    public boolean openSdkSlideTouch() {
        return adProduct.openSdkSlideTouch();
    }

    @Override
    public boolean isAppAd() {
        return adProduct.isAppAd();
    }

    @Override
    public long getExpiredTime() {
        return adProduct.getExpiredTime();
    }

    @Override
    public double getPrice() {
        return adProduct.getPrice();
    }

    @Override
    public String getEncryptSecondHighestPrice() {
        return adProduct.getEncryptSecondHighestPrice();
    }

    @Override
    public Double getRating() {
        return adProduct.getRating();
    }

    @Override
    public CustomizeVideo getCustomizeVideo() {
        return adProduct.getCustomizeVideo();
    }

    @Override
    public Image getIcon() {
        return adProduct.getIcon();
    }

    @Override
    public Image getBusinessWidget() {
        return adProduct.getBusinessWidget();
    }

    @Override
    public Image getAdChoicesIcon() {
        return adProduct.getAdChoicesIcon();
    }

    @Override
    public Image getCover() {
        return adProduct.getCover();
    }

    @Override
    public List<Image> getCovers() {
        List<Image> images = adProduct.getCovers();
        // Only a list of exactly three covers is returned; two or four images, or a null list,
        // give null.
        if (images != null && images.size() == 3) {
            return images;
        }
        return null;
    }

    @Override
    public String getAssetId() {
        return adProduct.getAssetId();
    }

    @Override
    public int getAdnId() {
        return adProduct.getAdnId();
    }

    @Override
    public String getAdnPlacementId() {
        // The interface's placement id maps to the record's getPlacementId.
        return adProduct.getPlacementId();
    }

    @Override
    public String getSource() {
        return adProduct.getSource();
    }

    @Override
    public String getSlotKey() {
        return adProduct.getSlotKey();
    }

    @Override
    public String getAdSid() {
        return adProduct.getAdSid();
    }

    @Override
    public boolean isVideo() {
        return adProduct.isVideo();
    }

    @Override
    public String getAdName() {
        // Returns the same value as getAdnName.
        return adProduct.getAdnName();
    }

    @Override
    public String getAdChineseName() {
        return adProduct.getAdChineseName();
    }

    @Override
    public int getSuggestAdShowDuration() {
        return adProduct.getSuggestAdShowDuration();
    }

    @Override
    public ISdkViewTouchService getViewTouchService() {
        return adProduct.getViewTouchService();
    }

    @Override
    public JSONObject getContainerTemplate() {
        return adProduct.getContainerTemplate();
    }

    @Override
    public int getTemplateId() {
        return adProduct.getTemplateId();
    }

    @Override
    public boolean isRenderBySdk() {
        return adProduct.isRenderBySdk();
    }

    @Override
    public int getAdLevelType() {
        return adProduct.getAdLevelType();
    }

    @Override
    public String getAdnName() {
        return adProduct.getAdnName();
    }

    @Override
    public String getSessionId() {
        return adProduct.getSessionId();
    }

    @Override
    public String getAdSubType() {
        return adProduct.getAdSubType();
    }

    @Override
    public int getAdSourceType() {
        return adProduct.getAdSourceType();
    }

    @Override
    public boolean isVideoPlayed() {
        return adProduct.isVideoPlayed();
    }

    @Override
    public Map<String, String> getExtraStats() {
        return adProduct.getExtraStats();
    }

    @Override
    public void setCtaAnimStyle(int style) {
        // Stored in the record under an integer key, here 1073; nothing in this class reads these
        // keys back.
        adProduct.put(1073, style);
    }

    @Override
    public void setCoverAnimStyle(int style) {
        adProduct.put(1074, style);
    }

    @Override
    public void setTemplateApkForm(int type) {
        adProduct.put(1075, type);
    }

    @Override
    public boolean isTemplateApkForm() {
        // Needs both SDK rendering and a stored form of 1. A form of 1 on an ad that the SDK does
        // not render gives false.
        return isRenderBySdk() && adProduct.getTemplateApkForm() == 1;
    }

    @Override
    public LiveInfo getLiveInfo() {
        return adProduct.getLiveInfo();
    }

    @Override
    public String getDiscountInfo() {
        return adProduct.getDiscountInfo();
    }

    @Override
    public boolean isCellNetwork() {
        // True whenever NetworkUtil.isWifi is false, so any state other than Wi-Fi counts as
        // cellular here.
        return !NetworkUtil.isWifi();
    }

    @Override
    public double getVideoDuration() {
        return adProduct.getVideoDuration();
    }

    @Override
    public boolean isValid() {
        // Valid only while time remains. With validUntil at 5000 and a current time of 5000, the
        // difference is 0 and the ad is already invalid.
        return ((adProduct.getValidUntil() - System.currentTimeMillis()) > 0);
    }
}
