// Stand-in for the closed Noah ad SDK (internal class): the fields of a native ad as shown to the app.
package com.elravo.common;

import android.graphics.Bitmap;

import com.elravo.api.CustomizeVideo;
import com.elravo.api.ISdkViewTouchService;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface INativeAssets {
    String getTitle();
    String getSubTitle();
    String getDescription();
    String getCallToAction();
    String getOriginCallToAction();
    int getAdStyle();
    int getCreateType();
    Bitmap getAdLogo();
    boolean openSdkSlideTouch();
    boolean isAppAd();
    long getExpiredTime();
    double getPrice();
    String getEncryptSecondHighestPrice();
    Double getRating();
    CustomizeVideo getCustomizeVideo();
    Image getIcon();
    Image getBusinessWidget();
    Image getAdChoicesIcon();
    Image getCover();
    List<Image> getCovers();
    String getAssetId();
    int getAdnId();
    String getAdnPlacementId();
    String getSource();
    String getSlotKey();
    String getAdSid();
    boolean isVideo();
    String getAdName();
    String getAdChineseName();
    int getSuggestAdShowDuration();
    ISdkViewTouchService getViewTouchService();
    JSONObject getContainerTemplate();
    int getTemplateId();
    boolean isRenderBySdk();
    int getAdLevelType();
    String getAdnName();
    String getSessionId();
    String getAdSubType();
    int getAdSourceType();
    boolean isVideoPlayed();
    Map<String, String> getExtraStats();
    void setCtaAnimStyle(int style);
    void setCoverAnimStyle(int style);
    void setTemplateApkForm(int type);
    boolean isTemplateApkForm();
    LiveInfo getLiveInfo();
    String getDiscountInfo();
    boolean isCellNetwork();
    double getVideoDuration();
    boolean isValid();
}
