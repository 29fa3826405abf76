/*
 * Builds debug JSON snapshots of cached and bidding ad data and reports them as an AdData hit, all
 * gated by isSendDebugLog. Each info method gathers CAdVideoData or CAdData items, sorts them by
 * ecpm and writes one object per item with adType, ecpm and isCache. reqAdCacheInfo feeds
 * getCacheInfos into the hit. getMaxAdEcpm reads the same video cache map without the gate. Errors
 * in the builders are swallowed and give an empty string, or 0 for the max ecpm.
 */
package com.meltezo.adsdkgroup.service;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.helper.Pref;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.cache.AdCacheManager;
import com.meltezo.adsdkgroup.model.cache.FullScreenAdCacheManager;
import com.meltezo.adsdkgroup.model.cache.bidding.BiddingCacheService;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DebugHitReportService {
    /**
     * Preference key under which setSendDebugLog stores the switch and isSendDebugLog reads it,
     * defaulting to false.
     */
    private static String sendDebugLogKey = "sendDebugLog";

    /**
     * Sorts the caller's list in place, then serializes it; an empty list gives "[]" and a closed
     * gate gives an empty string.
     */
    public static String getBidCacheInfos(final List<CAdVideoData> bidDatas) {
        try {
            if (!isSendDebugLog()) return "";
            Collections.sort(bidDatas, new Comparator<CAdVideoData>() {
                @Override
                public int compare(CAdVideoData cAdVideoData, CAdVideoData t1) {
                    Double d1 = cAdVideoData.getECPM() == null ? 0 : cAdVideoData.getECPM();
                    Double d2 = t1.getECPM() == null ? 0 : t1.getECPM();
                    // Ascending by the integer part of ecpm, with null counted as 0: 3.9 and 3.1
                    // both compare as 3 and, since the sort is stable, keep their input order,
                    // while 2.0 sorts before 3.1.
                    return new Double(d1).intValue() - new Double(d2).intValue();
                }
            });
            JSONArray jsonArray = new JSONArray();
            for (CAdVideoData d : bidDatas) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", d.getAdType());
                // Unlike the other builders, the ecpm written here comes from the ad's config
                // extension rather than getECPM.
                jsonObject.put("ecpm", d.getConfig().getAdExt().ecpm);
                jsonObject.put("isCache", d.isCache());
                jsonArray.put(jsonObject);
            }

            return jsonArray.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as getBidCacheInfos for CAdData items, writing getECPM as the ecpm value; the passed
     * list is reordered in place.
     */
    public static String getBidCCacheInfos(final List<CAdData> bidDatas) {
        try {
            if (!isSendDebugLog()) return "";
            Collections.sort(bidDatas, new Comparator<CAdData>() {
                @Override
                public int compare(CAdData cAdVideoData, CAdData t1) {
                    Double d1 = cAdVideoData.getECPM() == null ? 0 : cAdVideoData.getECPM();
                    Double d2 = t1.getECPM() == null ? 0 : t1.getECPM();
                    return new Double(d1).intValue() - new Double(d2).intValue();
                }
            });
            JSONArray jsonArray = new JSONArray();
            for (CAdData d : bidDatas) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", d.getAdType());
                jsonObject.put("ecpm", d.getECPM());
                jsonObject.put("isCache", d.isCache());
                jsonArray.put(jsonObject);
            }

            return jsonArray.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取此时所有缓存ad数据信息
     *
     * @param currentData 当前请求的广告数据
     */
    public static String getCacheInfos(CAdVideoData currentData) {
        try {
            if (!isSendDebugLog()) return "";
            // The current request's ad, if any, is put in the snapshot alongside the cached ads.
            List<CAdVideoData> list = new ArrayList<>();
            if (currentData != null) list.add(currentData);

            // Merges every ad type's cached list from the video cache, skipping null or empty
            // entries.
            Map<Integer, List<CAdVideoData>> adCacheMap = AdCacheManager.getInstance().getVideoCacheMapList();
            for (Integer adtype : adCacheMap.keySet()) {
                List<CAdVideoData> cacheAds = adCacheMap.get(adtype);
                if (cacheAds != null && cacheAds.size() > 0)
                    list.addAll(cacheAds);

                // This interim sort compares full ecpm values; the final order comes from the sort
                // after the bidding ads are added.
                if (list.size() > 1) {
                    Collections.sort(list, new Comparator<CAdVideoData>() {
                        @Override
                        public int compare(CAdVideoData cAdVideoData, CAdVideoData t1) {
                            return cAdVideoData.getECPM().compareTo(t1.getECPM());
                        }
                    });
                }
            }

            // Bidding cache entries are appended after the regular caches so the final sort ranks
            // them together.
            if (BiddingCacheService.getInstance().bidDataList != null
                    && BiddingCacheService.getInstance().bidDataList.size() > 0)
                list.addAll(BiddingCacheService.getInstance().bidDataList);

            // Final order is ascending integer ecpm with null as 0, the same rule as the bid
            // builders.
            if (list.size() > 1) {
                Collections.sort(list, new Comparator<CAdVideoData>() {
                    @Override
                    public int compare(CAdVideoData cAdVideoData, CAdVideoData t1) {
                        Double d1 = cAdVideoData.getECPM() == null ? 0 : cAdVideoData.getECPM();
                        Double d2 = t1.getECPM() == null ? 0 : t1.getECPM();
                        return new Double(d1).intValue() - new Double(d2).intValue();
                    }
                });
            }

            JSONArray jsonArray = new JSONArray();
            for (CAdVideoData d : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", d.getAdType());
                jsonObject.put("ecpm", d.getECPM());
                jsonObject.put("isCache", d.isCache());
                jsonArray.put(jsonObject);
            }

            return jsonArray.toString();
        } catch (Exception e) {
            // Failures are printed and fall through to the empty-string result.
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Like getCacheInfos, but the snapshot is the current ad plus every value of the full-screen
     * cache map, sorted ascending by integer ecpm with null as 0.
     */
    public static String getFullCacheInfos(CAdVideoData currentData) {

        try {
            if (!isSendDebugLog()) return "";
            List<CAdVideoData> list = new ArrayList<>();
            if (currentData != null) list.add(currentData);

            list.addAll(FullScreenAdCacheManager.getInstance().getHmap().values());
            if (list.size() > 1) {
                Collections.sort(list, new Comparator<CAdVideoData>() {
                    @Override
                    public int compare(CAdVideoData cAdVideoData, CAdVideoData t1) {
                        Double d1 = cAdVideoData.getECPM() == null ? 0 : cAdVideoData.getECPM();
                        Double d2 = t1.getECPM() == null ? 0 : t1.getECPM();
                        return new Double(d1).intValue() - new Double(d2).intValue();
                    }
                });
            }

            JSONArray jsonArray = new JSONArray();
            for (CAdVideoData d : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", d.getAdType());
                jsonObject.put("ecpm", d.getECPM());
                jsonObject.put("isCache", d.isCache());
                jsonArray.put(jsonObject);
            }

            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取此时缓存最大的ecpm
     */
    public static Integer getMaxAdEcpm() {
        // Runs without the debug gate, so callers get a value even when debug reporting is off.
        List<CAdVideoData> cadVideoDataList = new ArrayList<>();
        try {
            Map<Integer, List<CAdVideoData>> adCacheMap = AdCacheManager.getInstance().getVideoCacheMapList();
            for (Integer adtype : adCacheMap.keySet()) {
                List<CAdVideoData> cacheAds = adCacheMap.get(adtype);
                if (cacheAds != null && cacheAds.size() > 0)
                    cadVideoDataList.addAll(cacheAds);
            }

            if (cadVideoDataList.size() > 1) {
                // highest ecpm first
                Collections.sort(cadVideoDataList, new Comparator<CAdVideoData>() {
                    @Override
                    public int compare(CAdVideoData cAdVideoData, CAdVideoData t1) {
                        // Subtracting integer parts puts, say, 7.8 (as 7) ahead of 5.2 (as 5).
                        return t1.getECPM().intValue() - cAdVideoData.getECPM().intValue();
                    }
                });
            }

            // The result is the truncated ecpm of the first ad after sorting; an empty cache falls
            // through to 0, as does any exception, which is logged.
            if (cadVideoDataList.size() > 0) return cadVideoDataList.get(0).getECPM().intValue();
        } catch (Exception e) {
            Log.d("adSdk 获取max ecpm错误", e);
        }

        return 0;
    }

    /**
     * Sends a debugReqEnv AdData hit describing the requested ad and the cache snapshot around it.
     */
    public static void reqAdCacheInfo(CAdVideoData currentData) {
        try {
            // Checking the gate first skips building the snapshot and the hit when debug reporting
            // is off.
            if (!isSendDebugLog()) return;
            String cacheInfo = getCacheInfos(currentData);
            // extend1 holds a readable summary such as "3 ecpm:12.5 isCache:true" for ad type 3,
            // extend2 the JSON snapshot and extend3 the raw ecpm.
            HitProperty.hit("AdData").put("ad_action", "debugReqEnv")
                    .put("product", AdSDK.instance().getUserProperty().getProduct())
                    .put("extend1", currentData.getAdType() + " ecpm:" + currentData.getECPM() + " isCache:" + currentData.isCache())
                    .put("extend2", cacheInfo)
                    .put("extend3", currentData.getECPM())
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSendDebugLog() {
        // Any one of three switches turns reporting on: the stored preference, the Log debug flag,
        // or uploadDebug equal to 1 in the ad config.
        return Pref.getBoolean(sendDebugLogKey, false) || Log.enableDebug || AdConfigData.getInstance().getConfig().uploadDebug == 1;
    }

    public static void setSendDebugLog(Boolean isSendDebugLog) {
        // Stores the value under sendDebugLogKey, where isSendDebugLog reads it.
        Pref.edit().putBoolean(sendDebugLogKey, isSendDebugLog).apply();
    }

    public static String dateToStr(Date date) {
        // Formats as year-month-day then 24-hour time with seconds in the default time zone; a new
        // formatter per call means no SimpleDateFormat instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
}
