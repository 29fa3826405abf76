/*
 * Detects repeated TT reward and full-screen video ads by remembering request ids in two static
 * lists, one per ad type. repeatOpt checks an id, appends new ones, trims a list past the
 * configured limit and returns the list to keep. Each isTTRepeat stores that list back into its
 * static field. A repeat is logged and reported through a hit, and any exception counts as not
 * repeated.
 */
package com.meltezo.adsdkgroup.tt;

import android.util.Pair;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.AdSdkUtils;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.hit.HitProperty;

import java.util.ArrayList;
import java.util.List;

public class TTAdListService {
    /**
     * Ids seen from reward video ads; ttIstIdSet holds full-screen video ids. Both are static, so
     * every config in the process shares them.
     */
    public static List<String> ttIdSet = new ArrayList<>();
    public static List<String> ttIstIdSet = new ArrayList<>();
    /**
     * Default limit; repeatOpt overwrites it from AdConfigData on each check of a new id.
     */
    public static int maxrSetNum = 200;

    /**
     * 判断重复
     */
    public static boolean isTTRepeat(TTFullScreenVideoAd item, BaseAdRequestConfig config){
        try {
            boolean ret = false;
            if (item!=null && item.getMediaExtraInfo()!=null){
                // The key joins request_id and tag_id from the extra info map; if either is
                // absent, toString throws and the catch returns false.
                String reqId = item.getMediaExtraInfo().get("request_id").toString()+item.getMediaExtraInfo().get("tag_id").toString();
                Pair<Boolean, List<String>> t1 = repeatOpt(reqId,ttIstIdSet,config);
                if (t1==null){
                    return ret;
                }

                ret = t1.first.booleanValue();
                ttIstIdSet = t1.second;
            }
            return ret;
        }catch (Exception e){
            Log.d("adSdk tt repeat error ",e);
            return false;
        }
    }

    /**
     * Returns null for a null or empty id; a repeat returns true with the list unchanged and skips
     * the trim.
     */
    public static Pair<Boolean, List<String>>  repeatOpt(String reqId, List<String> ttIdSet,BaseAdRequestConfig config){
        if (reqId!=null && reqId.length()>0 ){
            boolean ret = false;
            if (ttIdSet.contains(reqId)) {
                Log.d("adSdk tt repeat " + config.getAdType() + "@@" + reqId);
                ret = true;
                sendRepeatData(reqId,config);
                return new Pair<>(ret, ttIdSet);
            } else {
                ttIdSet.add(reqId);
            }

            maxrSetNum = AdConfigData.getInstance().getConfig().maxrSetNum;
            // Trimming keeps the newest entries in reverse order: with a limit of 200 and 201 ids,
            // i runs from 200 down to 101, keeping 100 ids, newest first. The result may be a new
            // list, so callers must store pair.second.
            if (ttIdSet.size()>maxrSetNum){
                List<String> aSet = new ArrayList<>();
                for(int i=ttIdSet.size()-1;i>maxrSetNum/2;i-- ){
                    aSet.add(ttIdSet.get(i));
                }
                ttIdSet = aSet;
            }
            return new Pair<>(ret, ttIdSet);
        }
        return null;
    }

    public static void sendRepeatData(String repId,BaseAdRequestConfig config){
        HitProperty.hit("AdData")
                .put("ad_action","rptAd")
                .put("product",AdSDK.instance().getUserProperty().getProduct())
                .put("ad_id",config.getAdid())
                .put("ad_type", config.getAdType())
                .put("pos_id", config.getPosId())
                .put("extend1",config.getAdExt().ecpm)
                .put("extend3",repId)
                .send();
    }

    public static boolean isTTRepeat(TTRewardVideoAd item, BaseAdRequestConfig config){
        try {
            Pair<Boolean, List<String>> t1 = repeatOpt(AdSdkUtils.getTTReqId(item),ttIdSet,config);
            if (t1==null){
                return false;
            }

            boolean ret = t1.first.booleanValue();
            ttIdSet = t1.second;
            return ret;
        }catch (Exception e){
            Log.d("adSdk tt repeat error ",e);
            return false;
        }
    }
}
