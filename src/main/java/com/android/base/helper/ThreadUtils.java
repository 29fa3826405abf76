/*
 * Owns two background executors, both created once when the class loads. The first is a dedicated
 * HandlerThread whose Handler runs posted tasks one at a time, in order. The second is a shared
 * ThreadPoolExecutor of daemon threads, which RxUtil also schedules on. The static helpers only
 * post to these executors, and nothing shuts them down.
 */
package com.android.base.helper;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 处理和后台线程相关的工具
 */
public class ThreadUtils {

    private static Handler mSensorHitHandler; // 传感器分发线程的Handler

    /**
     * 所有后台线程执行的线程池，如果要避免某些runnable阻塞其他重要的runnable执行，
     * 可以自建线程池，走自建的线程池，避免相互影响
     */
    public static ThreadPoolExecutor sThreadPool;

    static {
        HandlerThread thread = new HandlerThread("SensorHit-Handler-Thread");
        thread.start();
        mSensorHitHandler = new Handler(thread.getLooper());

        // With 4 cores, the core size is max(4 * 2, 8) = 8. Extra tasks queue first; threads
        // beyond the core, up to 48, start only once 256 tasks are waiting. With 48 threads busy
        // and a full queue, execute() throws RejectedExecutionException. Only non-core threads
        // expire, after 10 idle seconds.
        sThreadPool = new ThreadPoolExecutor(
                /* corePoolSize */ Math.max(DeviceInfo.getNumberOfCPUCores() * 2, 8), // 核心线程数
                /* maxPoolSize */ 48, // 最大的线程数
                /* keepAliveTime */ 10, // 空闲线程的超时时间
                /* units */ TimeUnit.SECONDS,
                /* workQueue */ new ArrayBlockingQueue<Runnable>(256), // 任务队列，当运行的线程数>=核心线程数，就把任务扔到队列
                /* threadFactory */ new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                // Daemon threads do not keep the JVM alive on their own.
                t.setDaemon(true);

                t.setName("Background## " + sId.getAndIncrement());
                return t;
            }
        });
    }

    private static AtomicInteger sId = new AtomicInteger(0);

    /**
     * 在传感器分发线程延迟执行任务。
     */
    public static void runInSensorHitThreadDelayed(Runnable runnable, long dalay) {
        mSensorHitHandler.postDelayed(runnable, dalay);
    }

    /**
     * 在传感器分发线程执行任务。
     */
    public static void runInSensorHitThread(Runnable runnable) {
        mSensorHitHandler.post(runnable);
    }

    /**
     * 在后台线程池运行任务
     */
    public static void runInBackground(Executable runnable) {
        sThreadPool.execute(runnable);
    }

    /**
     * 以守护线程的方式启动线程
     */
    public static void runInBackground(Thread thread) {
        // setDaemon must come before start(); on a thread that has already started it throws
        // IllegalThreadStateException.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * 在后台线程池运行任务，同时阻塞等待执行结果
     *
     * @param timeout  最大允许等待时间（毫秒）
     * @param mayCanel 超时是否中断正在执行的任务
     */
    public static <T> T runInBackgroundAndBlock(Callable<T> callable, int timeout, boolean mayCanel) {
        FutureTask<T> futureTask = new FutureTask<T>(callable);
        sThreadPool.execute(futureTask);

        T result = null;
        try {
            // Blocks the caller for up to timeout milliseconds. A timeout, an exception from the
            // callable or an interrupt cancels the task and returns null, as does a callable that
            // returns null.
            result = futureTask.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            futureTask.cancel(mayCanel);
        }
        return result;
    }

}
