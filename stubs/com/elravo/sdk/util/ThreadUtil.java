// Stand-in for the closed Noah ad SDK (internal class): runs tasks on the main thread (queue 2) or on a background thread (other queues).
package com.elravo.sdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static Handler main, work;

    private static synchronized Handler handler(int queue) {
        if (queue == 2) {
            if (main == null) main = new Handler(Looper.getMainLooper());
            return main;
        }
        if (work == null) {
            HandlerThread t = new HandlerThread("noah-work");
            t.start();
            work = new Handler(t.getLooper());
        }
        return work;
    }

    public static boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }
    public static void execute(Runnable r) { POOL.execute(r); }
    public static void a(Runnable r) { execute(r); }
    public static void a(int queue, Runnable r) { post(queue, r); }
    public static void post(int queue, Runnable r) { handler(queue).post(r); }
    public static void runOnThread(int queue, Runnable r) { post(queue, r); }
    public static void postDelayed(int queue, Runnable r, long delay) { handler(queue).postDelayed(r, delay); }

    public static void removeCallbacks(Runnable r) {
        handler(2).removeCallbacks(r);
        handler(0).removeCallbacks(r);
    }

    public static void remove(Runnable r) { removeCallbacks(r); }
}
