// Stand-in for the closed Noah ad SDK (internal class): the click stats channel; each click is also counted on its show channel.
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.engine.SdkContext2;

import java.util.Map;

public class ClickStats extends WaStats2 {
    private ShowStats showStats;

    public ClickStats(SdkContext2 context, Map<String, String> params) { super(context, params); }

    public void bindStats(ShowStats showStats) { this.showStats = showStats; }

    @Override
    public synchronized void add(String event) {
        super.add(event);
        if (showStats != null) showStats.add("click " + event);
    }
}
