package com.meltezo.adsdkgroup.model.cache.bidding;

import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Video ads won in bidding, kept for later use.
 */
public class BiddingCacheService {
    private static final BiddingCacheService INSTANCE = new BiddingCacheService();
    public List<CAdVideoData> bidDataList = new CopyOnWriteArrayList<>();

    public static BiddingCacheService getInstance() {
        return INSTANCE;
    }
}
