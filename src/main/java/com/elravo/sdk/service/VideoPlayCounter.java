/*
 * Counts video plays per ad network per day and compares them with the remotely configured
 * autoplay threshold. Counts live in CounterStore under keys of the form
 * noah_sdk_vp_<adn>_<yyyyMMdd>, so each day uses a new counter. increaseVideoPlayCount counts a
 * play only when the network has an autoplay config and the device is not on Wi-Fi.
 * isAutoPlayEnabled and reachedAutoPlayThreshold each parse the same nativevideo_autoplay JSON
 * from the network's scoped remote config.
 */
package com.elravo.sdk.service;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.util.CounterStore;
import com.elravo.sdk.util.NetworkUtil;
import com.elravo.sdk.util.StringUtil2;
import com.elravo.sdk.util.ThreadUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频开始自动播放的控制器
 */
public class VideoPlayCounter {

    private static final String TAG = "sdk-vp";

    private static final String KEY_PREFIX = "noah_sdk_vp_";
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    static {
        // 延迟初始化，检查是否需要重置计数
        ThreadUtil.postDelayed(0, new Runnable() {
            @Override
            public void run() {
                // Runs 30 seconds after the class is first loaded, passing the key prefix and
                // today's date key to CounterStore.reset.
                resetCounts();
            }
        }, 30 * 1000);// 30s 后再检测
    }

    /**
     * 检查配置中是否配置了对应adn的autoplay的配置
     */
    public static boolean isAutoPlayEnabled(AdnInfo adnInfo) {
        // Returns true only when the JSON has the network's numeric id as a key with value 1. For
        // example, {"12":1} enables adn id 12. An empty config or malformed JSON gives false.
        try {
            String adnKey = adnInfo.getAdnKey();
            String autoPlayConfig = RemoteSdkEngine.getInstance().getRemoteConfig().getScopedString(adnKey, "nativevideo_autoplay", "");

            if (StringUtil2.isEmpty(autoPlayConfig)) {
                return false;
            }

            JSONObject autoPlayJo = new JSONObject(autoPlayConfig);
            int adnId = adnInfo.getAdnId();

            return autoPlayJo.optInt(String.valueOf(adnId), -1) == 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断配置的播放次数，当前的播放次数，是否达到配置的 autoplay 的标准
     */
    public static boolean reachedAutoPlayThreshold(AdnInfo adnInfo) {
        final String adnName = adnInfo.getAdnKey();
        String autoPlayConfig = RemoteSdkEngine.getInstance().getRemoteConfig().getScopedString(adnName, "nativevideo_autoplay", "");
        try {
            // An empty config string throws here and yields false. A missing autoplay_threshold
            // becomes -1, which any count reaches. For example, threshold 3 with 3 plays today
            // gives true.
            JSONObject autoPlayJo = new JSONObject(autoPlayConfig);

            long limitCount = autoPlayJo.optInt("autoplay_threshold", -1);
            long playCount = getVideoPlayCount(adnName);

            boolean reached = playCount >= limitCount;
            RunLog.i(TAG, adnName + "matchAutoPlayCondition: playCount = " + playCount + " limitCount = " + limitCount);

            return reached;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    private static boolean hasAutoPlayConfig(String adnName) {
        try {
            String autoPlayConfig = RemoteSdkEngine.getInstance().getRemoteConfig().getScopedString(adnName, "nativevideo_autoplay", "");

            if (StringUtil2.isEmpty(autoPlayConfig)) {
                return false;
            }

            JSONObject autoPlayJo = new JSONObject(autoPlayConfig);

            return autoPlayJo.length() > 0;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 增加一次视频播放次数的统计
     */
    public static void increaseVideoPlayCount(String adnName) {

        // Plays on Wi-Fi are not counted, and networks without an autoplay config are ignored.
        if (!hasAutoPlayConfig(adnName) || NetworkUtil.isWifi()) {
            return;
        }
        // Built the same way as in getVideoPlayCount. The two must stay in step, or reads and
        // writes would hit different counters.
        String key = KEY_PREFIX + adnName + "_" + getDateKey();
        CounterStore.getInstance().increment(key);
        RunLog.i(TAG, adnName + " increaseVideoPlayCount");
    }

    /**
     * 获取当天，某个 adnName 广告的播放次数
     */
    public static long getVideoPlayCount(String adnName) {
        String key = KEY_PREFIX + adnName + "_" + getDateKey();
        return CounterStore.getInstance().getCount(key);
    }

    private static String getDateKey() {
        try {
            return dateFormat.format(new Date());
        } catch (Exception e) {
            // If formatting fails, all counts share the "unknown" day key for as long as the
            // failure lasts.
            return "unknown";
        }
    }

    private static void resetCounts() {
        CounterStore.getInstance().reset(KEY_PREFIX, getDateKey());
    }
}
