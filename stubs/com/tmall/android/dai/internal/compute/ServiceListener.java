// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): listens to the TensorFlow task manager's services.
package com.tmall.android.dai.internal.compute;

import org.tensorflow.contrib.tmall.task.TaskManager;

public class ServiceListener implements TaskManager.Listener {
}
