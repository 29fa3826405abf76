/*
 * Serializes ad loads through two slots: a current generator that is loading and one waiting
 * generator. offer places a new generator, promoting the waiting one when the current slot is
 * free. releaseAndLoadNext frees the current slot on a background thread and starts the waiting
 * generator with its own callback. Both run under this object's lock, and entries held for more
 * than two minutes are dropped on the next offer, so an unfinished load does not hold a slot past
 * that time.
 */
package com.elravo.sdk.business.cache;

import com.elravo.sdk.business.adn.AdAdapterGenerator;
import com.elravo.sdk.util.DebugLog;
import com.elravo.sdk.util.ThreadUtil;

public class AdLoadQueue {
    private static final String TAG = "AdLoadManager";
    /**
     * 两分钟超时时间
     */
    private static final long CACHE_TIMEOUT_MS = 2 * 60 * 1000;

    private AdAdapterGenerator currentAdn;
    private AdAdapterGenerator waitingAdn;
    private long currentTimestamp;
    private long waitingTimestamp;

    /**
     * 基于现有Cache策略上另外包装了一层队列，仅执行当前的有效Node，其他都暂存
     */
    public synchronized int offer(AdAdapterGenerator adAdapterGenerator) {
        int state = -1;
        // Timestamps start at 0, so both slots count as expired on the first call; after that, a
        // slot is cleared once it has been held for more than two minutes.
        if (System.currentTimeMillis() - currentTimestamp > CACHE_TIMEOUT_MS) {
            currentAdn = null;
        }
        if (System.currentTimeMillis() - waitingTimestamp > CACHE_TIMEOUT_MS) {
            waitingAdn = null;
        }

        // With both slots taken, the new generator is dropped and -1 is returned.
        if (currentAdn != null && waitingAdn != null) {
            //结束调用
            return state;
        }
        if (currentAdn == null && waitingAdn == null) {
            //第一个node
            currentAdn = adAdapterGenerator;
            currentTimestamp = System.currentTimeMillis();
        } else if (currentAdn == null && waitingAdn != null) {
            //替换第一个node
            currentAdn = waitingAdn;
            waitingAdn = adAdapterGenerator;
            currentTimestamp = System.currentTimeMillis();
            waitingTimestamp = System.currentTimeMillis();
            // The promoted generator is loaded here directly, so the caller gets 0 and must not
            // load it again.
            currentAdn.loadAd(currentAdn.getAdCallBack());
        } else {
            //第二个node
            waitingAdn = adAdapterGenerator;
            waitingTimestamp = System.currentTimeMillis();
        }
        // The result is 1 only when the new generator took the empty current slot with nothing
        // waiting, meaning the caller should load it; otherwise it is 0. For example, offering A
        // then B returns 1 then 0, and offering C while both are held returns -1.
        if (currentAdn != null && waitingAdn == null) {
            //全部插入了，可以加载第一个node了
            state = 1;
        } else {
            state = 0;
        }

        return state;
    }

    /**
     * 释放当前的Adn的load锁，并load下一个Node
     */
    public void releaseAndLoadNext(final AdAdapterGenerator baseAdn) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (AdLoadQueue.this) {
                    // Only the generator currently held may release the slot; a mismatched release
                    // is logged and leaves the current one in place, though the waiting check
                    // below still runs.
                    if (currentAdn == baseAdn) {
                        currentAdn = null;
                    } else {
                        DebugLog.warn("Noah-Core", TAG, "update adn state error, this is not allowed, baseAdn = " + baseAdn);
                    }
                    if (currentAdn == null && waitingAdn != null) {
                        DebugLog.info("Noah-Core", TAG, "continue load next node");
                        // The waiting generator moves to the current slot and loads with its own
                        // callback.
                        currentAdn = waitingAdn;
                        waitingAdn = null;
                        currentTimestamp = System.currentTimeMillis();
                        currentAdn.loadAd(currentAdn.getAdCallBack());
                    } else {
                        DebugLog.info("Noah-Core", TAG, "mWaitingAdn is invalidate, no adn need continue load");
                    }
                }
            }
        });
    }
}
