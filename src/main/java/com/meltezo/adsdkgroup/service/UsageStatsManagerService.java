/*
 * Detects apps from usage statistics over the last ten minutes, matching a package by name and
 * ranking apps by when they were last used. The system service is fetched when the object is
 * built, and construction fails with NoClassDefFoundError if it is unavailable.
 */
package com.meltezo.adsdkgroup.service;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.utils.BArr;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UsageStatsManagerService extends AbstractRunningService<UsageStats> {
    private UsageStatsManager mUsageStatsManager = (UsageStatsManager) AdSDK.instance().getApplication().getSystemService(Context.USAGE_STATS_SERVICE);

    public UsageStatsManagerService() {
        if (mUsageStatsManager == null) throw new NoClassDefFoundError();
    }

    @Override
    public List<UsageStats> getRunningApps() {
        long endTime = System.currentTimeMillis();
        // 10 * 60 * 1000 = 600,000 ms, a ten-minute window ending now, queried in daily buckets.
        long beginTime = endTime - 10 * 60 * 1000;
        return mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);
    }

    @Override
    public String getTopRunningPackage() {
        List<UsageStats> stats = getRunningApps();
        if (BArr.empty(stats)) return "";
        // Sorting the returned list newest-first makes the first entry the most recently used
        // package.
        Collections.sort(stats, UsageStatsSort.instance);
        return stats.get(0).getPackageName();
    }

    @Override
    public boolean isHit(UsageStats app, String pkg) {
        return pkg.equals(app.getPackageName());
    }

    private static class UsageStatsSort implements Comparator<UsageStats> {
        public static UsageStatsSort instance = new UsageStatsSort();

        @Override
        public int compare(UsageStats usageStats, UsageStats t1) {
            // Returning only the sign of the long difference keeps large gaps from overflowing an
            // int.
            long diff = t1.getLastTimeUsed() - usageStats.getLastTimeUsed();
            if (diff == 0) return 0;
            return diff > 0 ? 1 : -1;
        }
    }
}
