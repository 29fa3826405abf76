/*
 * Static helpers for ranking and identifying cached ad results. The network checks classify a
 * result by whether the decimal text of its configured ad type starts with one of the AdType
 * codes. The ranking helpers sort by eCPM and break ties with a per-network number from
 * AdConfigData. The request-id helpers read "request_id" and "tag_id" from the media extra map of
 * TT SDK ad objects. Most helpers catch exceptions and return false, 0 or a default instead.
 */
package com.meltezo.adsdkgroup;

import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdSdkUtils {
    //获取max ecpm
    public static Integer getMaxAdEcpm(Map<Integer, List<CAdVideoData>> map){
        // Flattens every non-empty list into a new list and sorts that copy by eCPM, highest
        // first, so the map's own lists keep their order. For example, lists [30, 10] and [50]
        // give 50. An empty map gives 0, and a null map or any exception is logged and also gives
        // 0.
        List<CAdVideoData> data = new ArrayList<>();
        try {
            Iterator<Integer> iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                List<CAdVideoData> list = map.get(next);
                if (list != null && list.size() > 0) {
                    data.addAll(list);
                }
            }
            if(data.size() > 1) {
                Collections.sort(data, new Comparator<CAdVideoData>() {
                    @Override
                    public int compare(CAdVideoData o1, CAdVideoData o2) {
                        return o2.getECPM().intValue() - o1.getECPM().intValue();
                    }
                });
            }
            if(data.size()>0){
                return data.get(0).getECPM().intValue();
            }
        }catch (Exception e){
            Log.d("adSdk 获取max ecpm错误",e);
        }
        return 0;
    }
    public static boolean isTT(String adType){
        try {
            // Matching is by prefix of the decimal text, so 1015, 1083 and any longer code
            // starting with either, such as 10151, count as TT.
            if(adType!=null && (adType.startsWith(AdType.TT_REWARD_TEMPLATE+"") || adType.startsWith(AdType.TT_FULL_SCREEN_VIDEO+""))){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }
    public static boolean isTT(CAdVideoData cAdData){
        try {
            // A null ad type becomes the text "null", which matches no prefix.
            if(cAdData!=null && cAdData.getConfig()!=null && (AdSdkUtils.isTT(""+cAdData.getConfig().getAdType()))){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }

    public static boolean isAqiyi(String adType){
        if(adType!=null && (""+adType).startsWith(AdType.aqiyi_reword+"")){
            return true;
        }
        return false;
    }
    public static boolean isKs(String adType){
        if(adType!=null && (("" + adType).startsWith(AdType.KS_REWARD + "") || (""+adType).startsWith(AdType.KS_FULL+""))){
            return true;
        }
        return false;
    }
    public static boolean isKs(CAdVideoData cAdData){
        try{
            // A null cAdData throws here, and the catch turns that into false.
            if(cAdData.getConfig()!=null){
                return isKs(""+cAdData.getConfig().getAdType());
            }

        }catch (Exception e){

        }
        return false;
    }

    public static boolean isAqiyi(CAdVideoData cAdData){
        try{
            if(cAdData.getConfig()!=null){
                return isAqiyi(""+cAdData.getConfig().getAdType());
            }
        }catch (Exception e){

        }
        return false;
    }
    public static boolean isGDT(String adType){

        try {
            // True for codes whose text starts with 10085 or 1084.
            if(adType!=null && ("" + adType).startsWith(AdType.gdt_reard_bid+"")
                    || ("" + adType).startsWith(AdType.GDT_FULL_SCREEN_VIDEO+ "")){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }
    /**
     * This overload tests the config ad type, as the other overloads do.
     */
    public static boolean isGDT(CAdVideoData cAdData){
        try {
            if (cAdData != null && cAdData.getConfig() != null ) {
                return isGDT("" + cAdData.getConfig().getAdType());
            }
        }catch (Exception e){
        }
        return false;
    }

    /**
     * Always returns false, whatever the input.
     */
    public static boolean isSSGDT(CAdVideoData cAdData){
        return false;
    }
    /**
     * isVV, isOppo and isAli repeat the same null-guarded prefix test inline, against 1095, 1093
     * and 1104 respectively.
     */
    public static boolean isVV(CAdVideoData cAdData){
        try {
            if(cAdData!=null && cAdData.getConfig()!=null && (""+cAdData.getConfig().getAdType()).startsWith(AdType.vivo_reword+"")){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }
    public static boolean isOppo(CAdVideoData cAdData){
        try {
            if(cAdData!=null && cAdData.getConfig()!=null && (""+cAdData.getConfig().getAdType()).startsWith(AdType.oppo_reword+"")){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }
    public static boolean isAli(CAdVideoData cAdData){
        try {
            if(cAdData!=null && cAdData.getConfig()!=null && (""+cAdData.getConfig().getAdType()).startsWith(AdType.ali_reword+"")){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }
    /**
     * 获取tt req id
     */
    public static String  getTTReqId(TTRewardVideoAd rewardVideoAd) {
        String adReqId = "";
        if (rewardVideoAd != null && rewardVideoAd.getMediaExtraInfo() != null) {
            // Joins request_id and tag_id with "@", while the overloads below concatenate them
            // with no separator, so the same ad yields different strings. A missing key makes
            // toString throw, and nothing here catches it.
            adReqId = rewardVideoAd.getMediaExtraInfo().get("request_id").toString() + "@" + rewardVideoAd.getMediaExtraInfo().get("tag_id").toString();
        }
        return adReqId;
    }
    public static String getTTReqId(CAdVideoData cAdVideoData){
        // Passes null as the default, so a missing or non-TT entity returns null.
        return getTTReqId(cAdVideoData,null);
    }

    public static String getTTReqId(CAdVideoData cAdVideoData,String  adReqId){
        try {
            // adReqId is returned unchanged when the entity is none of the three TT types or has
            // no media extra map. Any exception, such as one from a missing key, returns null
            // rather than the default.
            if (cAdVideoData != null && cAdVideoData.getAdEntity() != null) {
                if (cAdVideoData.getAdEntity() instanceof TTRewardVideoAd) {
                    TTRewardVideoAd adEntity = (TTRewardVideoAd) cAdVideoData.getAdEntity();
                    if (adEntity != null && adEntity.getMediaExtraInfo() != null) {
                        adReqId = adEntity.getMediaExtraInfo().get("request_id").toString() + adEntity.getMediaExtraInfo().get("tag_id").toString();
                    }
                } else if (cAdVideoData.getAdEntity() instanceof TTFullScreenVideoAd) {
                    TTFullScreenVideoAd adEntity = (TTFullScreenVideoAd) cAdVideoData.getAdEntity();
                    if (adEntity != null && adEntity.getMediaExtraInfo() != null) {
                        adReqId = adEntity.getMediaExtraInfo().get("request_id").toString() + adEntity.getMediaExtraInfo().get("tag_id").toString();
                    }
                } else if (cAdVideoData.getAdEntity() instanceof TTNativeExpressAd) {
                    TTNativeExpressAd adEntity = (TTNativeExpressAd) cAdVideoData.getAdEntity();
                    if (adEntity != null && adEntity.getMediaExtraInfo() != null) {
                        adReqId = adEntity.getMediaExtraInfo().get("request_id").toString() + adEntity.getMediaExtraInfo().get("tag_id").toString();
                    }
                }
            }
        }catch (Exception e){
            Log.d("",e);
            return null;
        }
        return adReqId;
    }

    public static String  getTTReqId(CAdData cAdData,String adReqId){
        // Same extraction as the CAdVideoData overload but without a try, so a missing key
        // propagates an exception to the caller.
        if (cAdData != null && cAdData.getAdEntity() != null) {
            if (cAdData.getAdEntity() instanceof  TTRewardVideoAd) {
                TTRewardVideoAd adEntity = (TTRewardVideoAd)cAdData.getAdEntity();
                if(adEntity.getMediaExtraInfo()!=null) {
                    adReqId= adEntity.getMediaExtraInfo().get("request_id").toString() + adEntity.getMediaExtraInfo().get("tag_id").toString();
                }
            }else if(cAdData.getAdEntity() instanceof  TTFullScreenVideoAd){
                TTFullScreenVideoAd adEntity = (TTFullScreenVideoAd)cAdData.getAdEntity();
                if(adEntity.getMediaExtraInfo()!=null) {
                    adReqId= adEntity.getMediaExtraInfo().get("request_id").toString() + adEntity.getMediaExtraInfo().get("tag_id").toString();
                }

            }
            else if(cAdData.getAdEntity() instanceof  TTNativeExpressAd){
                TTNativeExpressAd adEntity = (TTNativeExpressAd) cAdData.getAdEntity();
                if (adEntity.getMediaExtraInfo() != null) {
                    adReqId= adEntity.getMediaExtraInfo().get("request_id").toString() + adEntity.getMediaExtraInfo().get("tag_id").toString();
                }
            }
        }
        return adReqId;

    }

    public static List<CAdVideoData> sortCAdData(List<CAdVideoData> data){
        // Sorts the given list in place and returns that same list. Each eCPM is truncated to int,
        // with null counted as 0, and higher values come first; equal values fall back to
        // getEqSnum, also higher first. Example: 12.7 and 12.2 both become 12, so an entry of type
        // 1084 with gdtENum 5 sorts ahead of one of type 1019 with ksENum 3.
        Collections.sort(data, new Comparator<CAdVideoData>() {
            @Override
            public int compare(CAdVideoData o1, CAdVideoData o2) {
                Integer o1ecpm = o1.getECPM() == null ? 0 : new Double(o1.getECPM().doubleValue()).intValue();
                Integer o2ecpm = o2.getECPM() == null ? 0 : new Double(o2.getECPM().doubleValue()).intValue();
                if(o1ecpm.intValue() == o2ecpm.intValue()){
                    int o1sNum = AdSdkUtils.getEqSnum(o1);
                    int o2sNum = AdSdkUtils.getEqSnum(o2);
                    return o2sNum - o1sNum;
                }else {
                    return o2ecpm - o1ecpm;
                }
            }
        });
        return data;
    }

    public static List<CAdData> sortIstCAdData(List<CAdData> data){
        // Uses the same ordering as sortCAdData, applied to CAdData lists.
        Collections.sort(data, new Comparator<CAdData>() {
            @Override
            public int compare(CAdData o1, CAdData o2) {
                Integer o1ecpm = o1.getECPM() == null ? 0 : new Double(o1.getECPM().doubleValue()).intValue();
                Integer o2ecpm = o2.getECPM() == null ? 0 : new Double(o2.getECPM().doubleValue()).intValue();
                if(o1ecpm.intValue() == o2ecpm.intValue()){
                    int o1sNum = AdSdkUtils.getEqSnum(o1);
                    int o2sNum = AdSdkUtils.getEqSnum(o2);
                    return o2sNum - o1sNum;
                }else {
                    return o2ecpm - o1ecpm;
                }
            }
        });
        return data;
    }

    public static int getEqSnum(CAdData cAdVideoData){
        // Codes not starting with 1084, 1083 or 1019 get 0. None of these three prefixes starts
        // another, so at most one branch assigns.
        int eqSnum = 0;
        if(("" + cAdVideoData.getAdType()).startsWith(AdType.GDT_FULL_SCREEN_VIDEO+"")){
            eqSnum = AdConfigData.getInstance().getConfig().gdtENum;
        }
        if(("" + cAdVideoData.getAdType()).startsWith(AdType.TT_FULL_SCREEN_VIDEO+"")){
            eqSnum = AdConfigData.getInstance().getConfig().csjENum;
        }
        if(("" + cAdVideoData.getAdType()).startsWith(AdType.KS_FULL+"")){
            eqSnum = AdConfigData.getInstance().getConfig().ksENum;
        }
        return eqSnum;
    }

    public static int getEqSnum(CAdVideoData cAdVideoData){
        int eqSnum = 0;
        if(("" + cAdVideoData.getAdType()).startsWith(AdType.GDT_FULL_SCREEN_VIDEO+"")){
            eqSnum = AdConfigData.getInstance().getConfig().gdtENum;
        }
        if(("" + cAdVideoData.getAdType()).startsWith(AdType.TT_FULL_SCREEN_VIDEO+"")){
            eqSnum = AdConfigData.getInstance().getConfig().csjENum;
        }
        if(("" + cAdVideoData.getAdType()).startsWith(AdType.KS_FULL+"")){
            eqSnum = AdConfigData.getInstance().getConfig().ksENum;
        }
        return eqSnum;
    }
    public static boolean isBD(String adType) {
        try {
            // True for codes whose text starts with 1099 or 1289. A null adType throws on the
            // second test and is caught as false.
            if (adType != null && adType.startsWith(AdType.baidu_reword + "") || adType.startsWith(AdType.baidu_full_insert + "")) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean usbStatus(){
        try {
            // Reads the system adb_enabled setting, which is USB debugging. Any value above 0
            // returns true, and a missing application or a resolver error returns false.
            if (Settings.Secure.getInt(AdSDK.instance().getApplication().getContentResolver(), "adb_enabled", 0) > 0) {
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }
}
