/*
 * Singleton that drives each ad request through its stages. fetchAd initialises the SDK and passes
 * the context to the preload dispatcher. onMediationFetch then checks the task queue under a lock,
 * either rejecting duplicates or releasing a context to the mediation dispatcher. onMediationReady
 * starts the waterfall fetch, and the load and error callbacks report stats. finishFetch then
 * removes the finished task and starts the next waiting one through fetchAd again.
 */
package com.elravo.sdk.business.engine;

import com.elravo.api.AdError;
import com.elravo.api.IAppStateHelper;
import com.elravo.api.InitCallback;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.api.SdkTestPlug;
import com.elravo.apm.model.CtType;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.AdProcessRecord;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.CacheConfigManager;
import com.elravo.sdk.business.downgrade.DowngradeManager;
import com.elravo.sdk.business.fetchad.FetchAdListener;
import com.elravo.sdk.business.negative.NegativeFeedbackManager;
import com.elravo.sdk.stats.session.SessionStats;
import com.elravo.sdk.stats.wa.WaStats;
import com.elravo.sdk.util.DebugLog;
import com.elravo.sdk.util.TaskExecutor;
import com.elravo.sdk.util.ThreadUtil;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 引擎模块的总控制器，，，用于处理各个流程的调度
 */
public class AdEngine implements MediationDispatcher.MediationListener, PreloadDispatcher.PreloadListener, FetchAdListener {

    private static final String TAG = "AdEngine";

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates exactly one engine.
     */
    static class SingletonHolder {
        static AdEngine instance = new AdEngine();
    }

    public static AdEngine getInstance() {
        return SingletonHolder.instance;
    }

    private volatile PreloadDispatcher requestHandler;
    private volatile MediationDispatcher fallbackHandler;
    private volatile AdFetchDispatcher waterfallHandler;
    private volatile AdRequestScheduler fetchHandler;

    private final AdTaskQueue taskQueue = new AdTaskQueue();

    /**
     * Guards taskQueue so dispatchFetch and finishFetch, which may run on different threads, see
     * and update the queue consistently. It is reentrant, so finishFetch can call dispatchFetch
     * while holding it.
     */
    private final ReentrantLock lock = new ReentrantLock();

    private AdEngine() {
    }

    public void fetchAd(final EngineContext context) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                context.b().initSdk(new InitCallback() {
                    @Override
                    public void success() {
                        AdProcessRecord.getProcess(context.d()).start();
                        context.a(0);
                        // The dispatchers are created lazily, so this must run before
                        // requestHandler is used.
                        initHandlers(context.b());
                        SdkTestPlug.getInstance().hookSlotKey(context);
                        requestHandler.a(context);
                    }

                    @Override
                    public void fail() {
                        AdProcessRecord.getProcess(context.d()).start();
                        context.a(1);
                        // Init failure passes needReport false, so no result stats are sent and
                        // finishFetch does not run; the context was never added to the task queue.
                        AdEngine.this.onFetchFailed(false, context, AdError.SDK_NOT_INIT);
                    }
                });

            }
        };

        // If init was never called, getGlobalConfig returns null and the work goes to the
        // background executor.
        if (SdkContext2.getGlobalConfig() != null && SdkContext2.getGlobalConfig().getSubmitTaskAtCallerThread()) {
            runnable.run();
        } else {
            // Any throwable from the request is sent to the logger instead of escaping the
            // executor task.
            TaskExecutor.a(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        NHLogger.sendException(e);
                    }
                }
            });
        }
    }

    public void loadAd(final EngineContext context) {

        ThreadUtil.a(2,
                new Runnable() {
                    @Override
                    public void run() {
                        // When the SDK context reports not ready, the call returns with no
                        // callback at all.
                        if (!context.b().isReady()) {
                            return;
                        }

                        initHandlers(context.b());

                        fallbackHandler.b(context);
                    }
                });
    }

    /**
     * Creates each of the three dispatchers only once and reuses it, with this engine as their
     * listener.
     */
    private void initHandlers(SdkContext2 sdkContext) {

        if (requestHandler == null) {
            requestHandler = new PreloadDispatcher(this);
        }

        if (fallbackHandler == null) {
            fallbackHandler = new MediationDispatcher(this);
        }

        if (waterfallHandler == null) {
            waterfallHandler = new AdFetchDispatcher(this);
        }
    }

    /**
     * 兜底数据请求成功的回调，需要在这里最终处理广告请求事件
     */
    @Override
    public void onMediationFetch(EngineContext context, String mediation, String slotKey) {
        DebugLog.a("AdEngine", "from mediation:" + mediation + "  slotKey:" + slotKey);
        context.a(2);
        SdkDebugEnvoy.getInstance().hookSlotKey(context);
        // When the downgrade manager claims the context, it supplies a context to dispatch
        // instead; a null one means nothing is dispatched now.
        if (DowngradeManager.a().b(context)) {
            EngineContext creqCtx = DowngradeManager.a().b().a(context);
            if (creqCtx != null) {
                dispatchFetch(creqCtx);
            }
        } else {
            dispatchFetch(context);
        }
    }

    /**
     * Caller types 1, 5 and 100 without serial requests bypass the queue and go straight to
     * mediation. Any other request is added to the queue under the lock. If b reports a repeat, it
     * fails with TASK_REPEAT. If c matches, it proceeds only when n() is true. Otherwise whatever
     * d returns is dispatched, which may be another context or null. Example: type 5 with
     * enableSerialRequest false sets waitingContext to the context and never touches the queue.
     */
    private void dispatchFetch(EngineContext context) {
        /* 来自 Native 的广告请求，并且未开启串行化 ，则不设定广告为重复广告,进而不拦截 */
        EngineContext waitingContext = null;
        /* 串行化 或非 Native 广告则继续走逻辑 */
        if (context.getAdCallerType() == 1 ||
                context.getAdCallerType() == 5 ||
                context.getAdCallerType() == 100) {
            if (!context.getRequestInfo().enableSerialRequest) {
                waitingContext = context;
            }
        }
        if (waitingContext == null) {
            /* 串行化 或非 Native 广告则继续走逻辑 */
            boolean isRepeat = false;
            lock.lock();
            try {
                /* 记录当前正在请求的广告 */
                taskQueue.a(context);
                /* 只处理同时运行的广告不能重复的slot逻辑 */
                if (taskQueue.b(context)) {
                    isRepeat = true;
                } else if (taskQueue.c(context)) {
                    waitingContext = context.n() ? context : null;
                } else {
                    waitingContext = taskQueue.d(context);
                }
            } finally {
                lock.unlock();
            }
            // Reported after the lock is released. With TASK_REPEAT, finishFetch removes the task
            // but pulls no waiting one.
            if (isRepeat) {
                onFetchFailed(true, context, AdError.TASK_REPEAT);
                return;
            }
        }
        if (waitingContext != null) {
            WaStats.b(waitingContext);

            if (DowngradeManager.a().b(waitingContext)) {
                DowngradeManager.a().b().d(waitingContext);
            }
            fallbackHandler.a(waitingContext);
        }
    }

    /**
     * 广告配置异常的异常处理
     */
    @Override
    public void onSlotError(EngineContext context, String slotKey) {
        /* 广告配置异常 */
        context.a(3);
        WaStats.a(context, slotKey);
        onFetchFailed(true, context, AdError.SLOT_ERROR);
    }

    /**
     * 兜底广告下载成功的异常处理.
     */
    @Override
    public void onMediationReady(final EngineContext context, String url, String oaid) {
        context.a(4);
        /* 兜底广告数据下载完成 */
        context.b().getSessionStats().a();
        context.b().getStatsReporter().a();
        context.b().getNetStatsReporter().a();
        CacheConfigManager.a().a(context);
        // Relies on waterfallHandler, which initHandlers creates in fetchAd or loadAd before this
        // callback can fire.
        startFetching(context);

    }

    private void startFetching(EngineContext context) {

        SessionStats.b(context);
        WaStats.a(context);
        context.a("fetchAd", null);

        // This loadToLoaded timer is ended in onAdLoaded or onFetchFailed.
        context.G().start(CtType.loadToLoaded);
        waterfallHandler.a(context);
    }

    /**
     * 兜底广告数据异常的异常处理.
     */
    @Override
    public void onConfigError(EngineContext context, String slotKey) {
        /* 兜底广告数据异常。 */
        context.a(5);
        onFetchFailed(true, context, AdError.CONFIG_ERROR);
    }

    /**
     * 广告填充成功回调.
     */
    @Override
    public void onAdnAdsLoaded(EngineContext context, List<AdnAdapter> adapters) {
        context.a(6);
        if (adapters != null) {
            for (AdnAdapter adapter : adapters) {
                adapter.a(context);
            }
        }

        // When j() is true, onAdLoaded runs even with a null or empty list. Otherwise an empty
        // result becomes a failure carrying the context's own u() error.
        if (context.j()) {
            /*  如果是预加载，直接进行填充后的预加载流程 */
            onAdLoaded(context, adapters);
        } else {
            /*  如果不是预加载 */
            if (adapters != null && !adapters.isEmpty()) {
                onAdLoaded(context, adapters);
                IAppStateHelper helper = SdkContext2.getGlobalConfig().getAppStateHelper();
                if (helper != null) {
                    helper.notifyBidDetail(context.F());
                }
            } else {
                /* 为了上报以及其他逻辑——自己填充广告，不继续后续的流程 */
                onFetchFailed(true, context, context.u());
            }
        }
        // The process record started in fetchAd is ended on both paths; onAdnError ends it too.
        AdProcessRecord.getProcess(context.d()).end();
    }

    /**
     * 填充失败回调.
     */
    @Override
    public void onAdnError(EngineContext context, AdError error) {
        /* 填充结束且填充失败。 */
        context.a(7);
        onFetchFailed(true, context, error);
        AdProcessRecord.getProcess(context.d()).end();
    }

    /**
     * sdk请求广告成功的回调.
     */
    private void onAdLoaded(EngineContext context, List<AdnAdapter> cachedAdapter) {
        context.G().end(CtType.loadToLoaded.type);
        /* 上报广告成功结果。 */
        SessionStats.b(context, 1, cachedAdapter);
        WaStats.a(context, 1, cachedAdapter, null);
        WaStats.a(context, context.b(), context.j() ? "pre_sus" : "ad_loaded", cachedAdapter, null);
        if (cachedAdapter != null) {
            for (AdnAdapter adapter : cachedAdapter) {
                adapter.a(context.e());
                DebugLog.a("Noah-Ad", context.getSlotKey(), "ad load: [" + context.s() + "] [load " + cachedAdapter.size() + " ad] [" + adapter.e().d() + "] [" + adapter.e().a() + "]");
            }
        }
        NegativeFeedbackManager.INSTANCE.a(context, cachedAdapter);
        context.a(cachedAdapter);
        // A null error lets finishFetch pull the next waiting context for the queue.
        finishFetch(context, null);
    }

    /**
     * sdk请求广告失败的回调.
     */
    private void onFetchFailed(boolean needReport, EngineContext context, AdError error) {
        context.G().end(CtType.loadToLoaded.type);

        AdError adError;
        /* 内部主动请求结束，上报广告请求失败结果。 */
        if (error != null) {
            adError = error.appendMessage(context.u().getErrorMessage());
        } else {
            adError = AdError.INTERNAL_ERROR;
        }
        DebugLog.a("Noah-Ad", context.s() + " " + context.getSlotKey(), " fetch ad result fail error message: " + adError.getErrorMessage());
        context.a(adError);

        // In this class, only the SDK init failure passes false, which also skips finishFetch.
        if (needReport) {
            SessionStats.b(context, 0, null);

            WaStats.a(context, 0, null, adError);
            WaStats.a(context, context.b(), "ad_failed", null, adError);
            finishFetch(context, error);
        }
    }

    /**
     * sdk请求广告结束之后重新调度新的任务.
     */
    private void finishFetch(EngineContext currentEngineContext, AdError error) {
        // Removes the finished context from the queue. If the downgrade manager owns it, any
        // context it returns is dispatched at once while the lock is still held. Otherwise the
        // next waiting context is taken from the queue and, after the lock is released, restarted
        // through fetchAd, including SDK init.
        EngineContext waitingContext = null;

        lock.lock();
        try {
            taskQueue.e(currentEngineContext);

            if (DowngradeManager.a().b(currentEngineContext)) {
                DowngradeManager.a().b().e(currentEngineContext);
                EngineContext creqCtx = DowngradeManager.a().b().b(currentEngineContext);
                if (creqCtx != null) {
                    dispatchFetch(creqCtx);
                }
            } else {
                /* 执行固定广告位调度操作里对重复广告的逻辑处理*/
                if (error == null || error.getErrorCode() != AdError.TASK_REPEAT.getErrorCode()) {
                    waitingContext = taskQueue.d(currentEngineContext);
                }
            }
        } finally {
            lock.unlock();
        }

        if (waitingContext != null) {
            fetchAd(waitingContext);
        }
    }

}
