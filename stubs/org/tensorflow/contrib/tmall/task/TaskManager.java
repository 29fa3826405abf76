// Stand-in for the closed TensorFlow-on-Taobao task manager: its service listeners.
package org.tensorflow.contrib.tmall.task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskManager {
    /** Told of the task manager's services. */
    public interface Listener {
    }

    private static final TaskManager INSTANCE = new TaskManager();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean featureReady;

    public static TaskManager getInstance() { return INSTANCE; }

    public void addListener(Listener listener) { listeners.add(listener); }

    public void initializeAliFeature() { featureReady = true; }
}
