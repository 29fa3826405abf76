/*
 * Keeps one process-wide in-memory map so separate parts of the SDK can share objects and flags.
 * Entries are keyed either by the runtime class name (putModel, getModel, remove(Class)) or by
 * string keys, mostly the constants in K. Null values are dropped on write, and the typed getters
 * return null or a default for a missing key or a wrong stored type instead of throwing.
 */
package com.meltezo.adsdkgroup.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RAMModels {

    /**
     * ConcurrentHashMap rejects null keys and values, which is why every writer checks for null
     * first.
     */
    private Map<String, Object> models = new ConcurrentHashMap<>();

    private RAMModels() {
    }

    /**
     * Keys by the runtime class, so a subclass instance is filed under the subclass name and
     * getModel finds it only with that exact class.
     */
    public void putModel(Object value) {
        if (null != value) {
            String key = value.getClass().getName();
            models.put(key, value);
        }
    }

    public void put(String key, Object value) {
        if (null != key && null != value) {
            models.put(key, value);
        }
    }

    /**
     * The cast is unchecked, so a stored object of another type is returned as is and fails only
     * where the caller uses it; a null class makes getName throw, which is caught and gives null.
     */
    public <M> M getModel(Class<M> clazz) {
        try {
            String key = clazz.getName();
            Object obj = models.get(key);
            return (M) obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null or empty key, a missing key, or a value that is not a String, since
     * the ClassCastException is caught.
     */
    public String getString(String key) {
        if (null != key && key.length() != 0) {
            try {
                if (models.containsKey(key)) {
                    return (String) models.get(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * A missing key or a non-Boolean value yields false; for example a stored String "true" gives
     * false, not true.
     */
    public Boolean getBoolean(String key) {
        if (null != key && key.length() != 0) {
            try {
                return models.containsKey(key) ? (Boolean) models.get(key) : false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Like getBoolean(key), but gives defaultVal for empty keys, missing keys and wrong types,
     * without logging.
     */
    public Boolean getBoolean(String key, boolean defaultVal) {
        if (null != key && key.length() != 0) {
            try {
                return models.containsKey(key) ? (Boolean) models.get(key) : defaultVal;
            } catch (Exception e) {
                return defaultVal;
            }
        }
        return defaultVal;
    }

    public void remove(Class c) {
        if (c != null) {
            models.remove(c.getName());
        }
    }

    /**
     * Unlike put, this also rejects an empty key.
     */
    public void putValue(String key, Object value) {
        if (null != key && key.length() > 0 && null != value) {
            models.put(key, value);
        }
    }

    /**
     * Returns null when the key is absent; the generic cast is unchecked, so the type is settled
     * where the caller casts or assigns it, as ReadTaskHelper does with K.readTaskCall.
     */
    @SuppressWarnings("unchecked")
    public <V> V getValue(String key) {
        try {
            Object v = models.get(key);
            return (V) v;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void remove(String key) {
        if (key != null) {
            models.remove(key);
        }
    }

    public void clear() {
        models.clear();
    }

    public boolean has(String key) {
        if (models != null) {
            return models.containsKey(key);
        }
        return false;
    }

    // the holder
    private static final class Holder {
        /**
         * Holder is loaded only on the first getInstance call, so the instance is built lazily,
         * and JVM class initialisation makes that happen once.
         */
        private static final RAMModels instance = new RAMModels();
    }

    public static RAMModels getInstance() {
        return Holder.instance;
    }

    public static class K {
        public static final String adLoadLayer = "adLoadLayer";//每层广告加载
        public static final String adFullScreenLoadLayer = "adFullScreenLoadLayer";//每层广告加载
        public static final String readTaskCall = "readTaskCall";
        public static final String inDownLoadTask = "inDownLoadTask";
        public static final String zkVideo = "zkVideo";
        public static final String zkReward = "zkReward";//中开横版激励视频serverId,传递给点击时回调
        public static final String videoPlan = "videoPlan";//横屏激励视频的方案Id
        public static final String apiVideo = "apiVideo";//横屏激励视频当前使用的Id
        public static final String ttDrawVideo = "ttDrawVideo";
        public static final String splashCall = "splashCall";//广告被点击后回调
        public static final String splashLoadStartTime = "splashLoadStartTime";
        public static final String adLoadStartTime = "adLoadStartTime";
        public static final String adFullScreenLoadStartTime = "adFullScreenLoadStartTime";
        public static final String splashPlan = "splashPlan";//开屏方案ID
        public static final String AppActivateService = "AppActivateService";//app激活
        public static final String dialogTime = "dialogTime";
        public static final String imageAdDefaults = "imageAdDefaults";//图片广告
        public static final String isTTRewardPlaying="isTTRewardPlaying";//穿山甲播放中
        public static final String isCacheHitOpen = "isCacheHitOpen";//是否打开缓存命中
        public static final String firstAdRequestFlag = "firstAdRequestFlag";//命中用户，缓存第一次请求
        public static final String firstFullScreenAdRequestFlag = "firstFullScreenAdRequestFlag";//是否全屏命中缓存
        public static final String firstAdUseCacheFlag = "firstAdUseCacheFlag";//第一次缓存是否初始化
        public static final String firstFullScreenAdUseCacheFlag = "firstFullScreenAdUseCacheFlag";//第一次缓存是否初始化
        public static final String isTtMDefault = "isTtMDefault";//是否存在类
    }

}
