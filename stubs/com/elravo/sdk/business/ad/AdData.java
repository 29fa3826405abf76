// Stand-in for the closed Noah ad SDK (internal class): one ad's fields, stored by integer key as the adn loaders put them.
package com.elravo.sdk.business.ad;

import android.graphics.Bitmap;

import com.elravo.api.CustomizeVideo;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.api.ISdkWebOverlayService;
import com.elravo.common.Image;
import com.elravo.common.LiveInfo;
import com.elravo.sdk.business.adn.AdnController;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.util.StringUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AdData {
    private final AdnInfo adnInfo;
    private final Map<Integer, Object> values = new ConcurrentHashMap<>();

    public AdData(AdnInfo adnInfo) { this.adnInfo = adnInfo; }

    public void put(int key, Object value) { if (value == null) values.remove(key); else values.put(key, value); }

    private Object g(int k) { return values.get(k); }
    private String s(int k) { Object v = g(k); return v == null ? null : String.valueOf(v); }
    private boolean b(int k) { Object v = g(k); return v instanceof Boolean ? (Boolean) v : i(k, 0) == 1; }

    private int i(int k, int d) {
        Object v = g(k);
        return v instanceof Number ? ((Number) v).intValue() : v instanceof String ? StringUtil2.parseInt((String) v, d) : d;
    }

    private long l(int k, long d) {
        Object v = g(k);
        return v instanceof Number ? ((Number) v).longValue() : v instanceof String ? StringUtil2.parseLong((String) v, d) : d;
    }

    private double n(int k, double d) {
        Object v = g(k);
        return v instanceof Number ? ((Number) v).doubleValue() : v instanceof String ? StringUtil2.parseDouble((String) v, d) : d;
    }

    public AdnInfo getAdnInfo() { return adnInfo; }
    public String a() { return getPlacementId(); }
    public String d() { return getAdnName(); }
    public String getTitle() { return s(100); }
    public String getDescription() { return s(101); }
    public String getSubTitle() { return s(102); }
    public String getCallToAction() { return s(107); }
    public String getOriginCallToAction() { return g(108) != null ? s(108) : getCallToAction(); }
    public double getPrice() { return n(105, adnInfo.getPrice()); }
    public String getPlacementId() { return g(111) != null ? s(111) : adnInfo.getPlacementId(); }
    public String getAdnName() { return g(115) != null ? s(115) : adnInfo.getAdnName(); }
    public String getAdChineseName() { return g(116) != null ? s(116) : adnInfo.getAdnLocalizedName(); }
    public int getAdnId() { return i(117, adnInfo.getAdnId()); }
    public int getAdSourceType() { return i(118, adnInfo.getSourceType()); }
    public Image getIcon() { return (Image) g(201); }
    public Image getBusinessWidget() { return (Image) g(202); }
    public Image getAdChoicesIcon() { return (Image) g(203); }
    @SuppressWarnings("unchecked")
    public List<Image> getCovers() { return (List<Image>) g(301); }

    public Image getCover() {
        if (g(204) != null) return (Image) g(204);
        List<Image> covers = getCovers();
        return covers == null || covers.isEmpty() ? null : covers.get(0);
    }

    public String getInteractType() { return s(401); }
    public boolean isAppAd() { return i(401, 2) == 1; }
    public int getAdStyle() { return i(1010, -1); }
    public int getBannerWidth() { return i(1016, -1); }
    public int getBannerHeight() { return i(1017, -1); }
    public String getAdId() { return s(1049); }
    public String getSource() { return s(1049); }
    public int getTemplateApkForm() { return i(1075, 0); }
    public String getSlotKey() { return adnInfo.getAdnKey(); }
    public double getFloorPrice() { return adnInfo.getFloorPrice(); }
    public int getPriority() { return i(1101, 1); }
    public long getLoadTime() { return l(1102, 0); }
    public long getExpiredTime() { return l(1103, 30 * 60 * 1000L); }
    public long getValidUntil() { return l(1104, Long.MAX_VALUE); }
    public int getCreateType() { return i(1105, -1); }
    public Bitmap getAdLogo() { return (Bitmap) g(1106); }
    public boolean openSdkSlideTouch() { return b(1107); }
    public String getEncryptSecondHighestPrice() { return s(1108); }
    public Double getRating() { Object v = g(1109); return v instanceof Number ? ((Number) v).doubleValue() : null; }
    public CustomizeVideo getCustomizeVideo() { return (CustomizeVideo) g(1110); }
    public String getAssetId() { return s(1111); }
    public String getAdSid() { return s(1112); }
    public boolean isVideo() { return b(1113); }
    public int getSuggestAdShowDuration() { return i(1114, 5); }
    public ISdkViewTouchService getViewTouchService() { return (ISdkViewTouchService) g(1115); }
    public JSONObject getContainerTemplate() { return (JSONObject) g(1116); }
    public int getTemplateId() { return i(1117, -1); }
    public boolean isRenderBySdk() { return b(1118); }
    public int getAdLevelType() { return i(1119, 0); }
    public String getSessionId() { return s(1120); }
    public String getAdSubType() { return s(1121); }
    public boolean isVideoPlayed() { return b(1122); }
    public LiveInfo getLiveInfo() { return (LiveInfo) g(1123); }
    public String getDiscountInfo() { return s(1124); }
    public double getVideoDuration() { return n(1125, 0); }
    public String getAccount() { return s(1126); }
    public int getFirstIndustry() { return i(1127, -1); }
    public int getSecondIndustry() { return i(1128, -1); }
    public int getThirdIndustry() { return i(1129, -1); }
    public int getAdType() { return i(1130, -1); }
    public int getImageRatioType() { return i(1131, 0); }
    public ISdkWebOverlayService getWebOverlayService() { return (ISdkWebOverlayService) g(1132); }
    public boolean isSkipRender() { return b(1133); }
    public Object getSkipRenderInfo() { return g(1134); }
    public int getFeedbackPosition() { return i(1135, 1); }
    public long getPropertyTime() { return l(1136, -1); }
    public boolean hasCacheSubFrom() { return g(1137) != null; }
    public int getCacheSubFrom() { return i(1137, -1); }
    public AdnController getAdnController() { return (AdnController) g(1138); }
    public boolean isShowNativeAdContainer() { return b(1139); }
    public int getNativeAdContainerCorner() { return i(1140, 1); }

    @SuppressWarnings("unchecked")
    public Map<String, String> getExtraStats() {
        Object v = g(1141);
        if (v == null) values.put(1141, v = new HashMap<String, String>());
        return (Map<String, String>) v;
    }
}
