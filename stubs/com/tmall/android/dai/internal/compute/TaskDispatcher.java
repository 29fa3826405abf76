// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the built-in tasks by id.
package com.tmall.android.dai.internal.compute;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    private final Map<Integer, Object> tasks = new ConcurrentHashMap<>();

    public static TaskDispatcher getInstance() { return INSTANCE; }

    public void addTaskInner(int id, Object task) { tasks.put(id, task); }
}
