package com.meltezo.adsdkgroup.model.cache;

import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loaded full-screen video ads kept for later use, by ad type.
 */
public class FullScreenAdCacheManager {
    private static final FullScreenAdCacheManager INSTANCE = new FullScreenAdCacheManager();
    private final Map<Integer, CAdVideoData> hmap = new ConcurrentHashMap<>();

    public static FullScreenAdCacheManager getInstance() {
        return INSTANCE;
    }

    public Map<Integer, CAdVideoData> getHmap() {
        return hmap;
    }
}
