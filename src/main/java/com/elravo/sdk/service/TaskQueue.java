/*
 * Holds ad request tasks in an EngineContext's pending list while the engine is paused, and runs
 * them when it is not. runOrQueue appends a task and, if the engine is not paused, drains the
 * whole list in insertion order after merging the context's event parameters into each ad's
 * media_opt extra. flushQueue clears the pause flag and drains the list later through ThreadUtil,
 * without that merge.
 */
package com.elravo.sdk.service;

import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.common.model.AdModel;
import com.elravo.sdk.stats.wa.WaStats;
import com.elravo.sdk.util.StringUtil2;
import com.elravo.sdk.util.ThreadUtil;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告请求的任务队列
 */
public class TaskQueue {

    /**
     * A null runnable adds nothing but still drains the pending list when the engine is not
     * paused.
     */
    public static void runOrQueue(final EngineContext engineContext, AdModel adModel, Runnable runnable) {
        if (runnable != null) {
            engineContext.getPendingTasks().add(new QueuedTask(adModel, runnable));
        }

        if (!engineContext.isPaused()) {
            Iterator<Runnable> iterator = engineContext.getPendingTasks().iterator();
            QueuedTask queuedTask;
            while (iterator.hasNext()) {
                queuedTask = (QueuedTask) iterator.next();
                Map<String, String> eventParams = engineContext.getEventParams();
                // Event parameters are merged into the existing media_opt JSON, or into a new
                // object when that extra is empty. If the stored media_opt is not valid JSON, the
                // merge is skipped and the ad keeps its original extra.
                if (eventParams != null && !eventParams.isEmpty()) {
                    JSONObject optJson;
                    String mediaOptJson = queuedTask.adModel.getExtra("media_opt");
                    if (StringUtil2.isNotEmpty(mediaOptJson)) {
                        try {
                            optJson = new JSONObject(mediaOptJson);
                        } catch (JSONException e) {
                            optJson = null;
                            e.printStackTrace();
                        }
                    } else {
                        optJson = new JSONObject();
                    }
                    if (optJson != null) {
                        WaStats.mergeJson(optJson, new JSONObject(eventParams));
                        queuedTask.adModel.putExtra("media_opt", optJson.toString());
                    }
                }

                queuedTask.run();
            }
            // The list is cleared only after every task has run, because removing entries while
            // iterating would break the iterator.
            engineContext.getPendingTasks().clear();
        }
    }

    public static void flushQueue(final EngineContext engineContext) {
        // The pause flag is cleared before the drain is posted, so tasks that arrive through
        // runOrQueue from now on run at once instead of queueing.
        engineContext.setPaused(false);

        ThreadUtil.post(4, new Runnable() {
            @Override
            public void run() {
                Iterator<Runnable> iterator = engineContext.getPendingTasks().iterator();
                Runnable task;
                while (iterator.hasNext()) {
                    task = iterator.next();
                    task.run();
                }
                engineContext.getPendingTasks().clear();
            }
        });
    }

    /**
     * Pairs a task with its ad model so that runOrQueue can update the model's extras first. run
     * only delegates to the wrapped task.
     */
    private static class QueuedTask implements Runnable {

        private AdModel adModel;
        private Runnable task;

        public QueuedTask(AdModel adModel, Runnable task) {
            this.adModel = adModel;
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }
}
