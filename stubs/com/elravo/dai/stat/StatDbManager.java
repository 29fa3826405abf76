// Stand-in for the closed Noah ad SDK (internal class): the stat rows kept for the model, in memory and capped.
package com.elravo.dai.stat;

import com.elravo.sdk.common.model.AdModel;

import java.util.ArrayList;
import java.util.List;

public class StatDbManager {
    private static final StatDbManager INSTANCE = new StatDbManager();
    private static final int MAX = 1000;
    private final List<StatEntity> rows = new ArrayList<>();

    public static StatDbManager getInstance() { return INSTANCE; }

    /** Only models that carry extras are kept. */
    public boolean matchesFilter(AdModel model) { return model != null && !model.getExtras().isEmpty(); }

    public synchronized void insertEntities(List<StatEntity> entities) {
        rows.addAll(entities);
        if (rows.size() > MAX) rows.subList(0, rows.size() - MAX).clear();
    }
}
