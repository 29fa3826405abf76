// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): runs model tasks on its thread pools.
package com.taobao.mrt.task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MRTJobManager {
    private static final MRTJobManager INSTANCE = new MRTJobManager();
    private final List<Object> tasks = new CopyOnWriteArrayList<>();
    private ExecutorService high, low;

    public static MRTJobManager getInstance() { return INSTANCE; }

    public synchronized void createThreadPool(int highThreads, int lowThreads, String name) {
        if (high == null) high = Executors.newFixedThreadPool(Math.max(highThreads, 1));
        if (low == null) low = Executors.newFixedThreadPool(Math.max(lowThreads, 1));
    }

    public void registerTask(Object task) { if (task != null) tasks.add(task); }
}
