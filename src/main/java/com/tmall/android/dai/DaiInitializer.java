/*
 * Brings up the on-device compute SDK in two stages. initialize2 checks its inputs and stores the
 * application context. It stops early on old Android versions, a failed database size check or a
 * failed native library load, then binds the user adapter. The heavier second stage runs inside a
 * config-check listener: database, data collector, built-in tasks, native tables, JS bridges, MRT
 * thread pools and task registration, then a completion broadcast and the timing trigger. A
 * separate Python init callback starts the downloader and broadcasts a basic config when the
 * engine reports success. On success or failure, the callback schedules its own removal.
 */
package com.tmall.android.dai;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elravo.dai.imp.NoahDAIImp;
import com.elravo.sdk.service.RemoteSdkEngine;
import com.elravo.sdk.util.ReflectUtil;
import com.elravo.sdk.util.ThreadUtil;
import com.taobao.android.alinnpython.AliNNPython;
import com.taobao.android.alinnpython.AliNNPythonInitCallback;
import com.taobao.dai.adapter.MRTWalleConfig;
import com.taobao.downloader.Downloader;
import com.taobao.mrt.MRT;
import com.taobao.mrt.task.MRTJobManager;
import com.taobao.walle.datacollector.WADataCollector;
import com.tmall.android.dai.internal.SdkContext;
import com.tmall.android.dai.internal.adapter.AdapterBinder;
import com.tmall.android.dai.internal.behaviorcollect.trigger.TimingTrigger;
import com.tmall.android.dai.internal.compute.ServiceListener;
import com.tmall.android.dai.internal.compute.TaskDispatcher;
import com.tmall.android.dai.internal.config.ConfigService;
import com.tmall.android.dai.internal.database.DAIDatabase;
import com.tmall.android.dai.internal.database.SQLiteDatabase;
import com.tmall.android.dai.internal.datacollector.WADataCollectorPlugin;
import com.tmall.android.dai.internal.jsbridge.WalleJsEventHandle;
import com.tmall.android.dai.internal.jsbridge.WalleJsToJavaBridgeRegisterCallBack;
import com.tmall.android.dai.internal.util.DbUtil;
import com.tmall.android.dai.internal.util.DeviceLevel;
import com.tmall.android.dai.internal.utlink.UtLink;
import com.tmall.android.dai.tasks.DeviceInfoTask;
import com.tmall.android.dai.tasks.DownloadResourceTask;
import com.tmall.android.dai.tasks.ExceptionAlarmTask;
import com.tmall.android.dai.tasks.NetTask;
import com.tmall.android.dai.tasks.OrangeConfigTask;
import com.tmall.android.dai.tasks.ReadInfoTask;

import java.util.HashMap;
import java.util.Map;

import org.tensorflow.contrib.tmall.task.TaskManager;

/**
 * descratipon: Dai 初始化引擎类, 用于初始化 Dai 的相关
 */
public class DaiInitializer {
    private static final String LOG_TAG = "NoahDAIProxy";
    /**
     * Filled by registerMrtTasks from the JSON returned by NoahDAIImp; each call replaces the
     * previous value.
     */
    private static MRTWalleConfig walleConfig;

    /**
     * Registered at the end of initialize2. The success path starts the downloader before
     * broadcasting the basic config, and both paths schedule removal of this callback.
     */
    private static AliNNPythonInitCallback initCallback = new AliNNPythonInitCallback() {
        @Override
        public void a(Map map) {
            initDownloader();
            broadcastWalleConfig();
            unregisterCallback();
        }

        @Override
        public void a(Exception e) {
            unregisterCallback();
        }

        private void unregisterCallback() {
            // Removal is posted to ThreadUtil thread 1 instead of running inside the callback
            // invocation itself.
            ThreadUtil.runOnThread(1, new Runnable() {
                @Override
                public void run() {
                    AliNNPython.unregisterPythonInitCallback(initCallback);
                }
            });
        }
    };

    /**
     * Only static members are used, so no instance is ever created.
     */
    private DaiInitializer() {
    }

    /**
     * Static synchronized, so it shares the class lock with loadBaseLib and concurrent callers run
     * one at a time. Each early return leaves DAI.mInit unset. Only the missing-adapter branch
     * also sets the downgrade flag.
     */
    public static synchronized void initialize2(final Context context, DAIConfiguration configuration) {
        final long t1 = System.currentTimeMillis();
        if (context == null) {
            Log.e(LOG_TAG, "context is null,initialize failed");
            return;
        }
        if (configuration == null) {
            Log.e(LOG_TAG, "configuration is null,initialize failed");
            return;
        }
        // The application context is stored before the version and database checks, so it stays
        // available even when initialization stops early.
        SdkContext.getInstance().setContext(context.getApplicationContext());

        //4.x返回 walle不启动
        if (Build.VERSION.SDK_INT <= 20) {
            Log.e(LOG_TAG, "4.x ,walle degrade !!");
            return;
        }
        long raranger = System.currentTimeMillis();

        long checkdb = System.currentTimeMillis();
        // A failed size check stops before Python init and the native library load, without
        // setting the downgrade flag.
        if (!DbUtil.checkDbSize()) {
            //数据库检测失败提前中断
            Log.e(LOG_TAG, "数据库文件大小检测失败，Walle降级");
            return;
        }
        long loadDB = System.currentTimeMillis();
        //初始化python
        try {
            // Failures here are only printed. loadBaseLib decides whether to continue, based on
            // nativeAvailable.
            AliNNPython.initialize(SdkContext.getInstance().getContext());
            //将Python的日志输出重定向到Logcat中
            AliNNPython.nativeRedirectStdioToLogCat();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        long initPython = System.currentTimeMillis();
        // loadBaseLib returns 1 when the library is loaded or already was, and -2 otherwise; only
        // -2 aborts.
        if (loadBaseLib() == -2) {
            Log.e(LOG_TAG, "init load so error");
            return;
        }
        long loadSo = System.currentTimeMillis();
        SdkContext.getInstance().setApiConfig(configuration.apiConfig);
        SdkContext.getInstance().setDebugMode(configuration.isDebugMode());
        SdkContext.getInstance().setConfiguration(configuration);
        // An adapter class takes precedence over an adapter instance. With neither, the SDK is
        // marked downgraded and the second stage is never armed.
        if (configuration.getUserAdapterClass() != null) {
            AdapterBinder.registerUserAdapter(configuration.getUserAdapterClass());
        } else if (configuration.getUserAdapter() != null) {
            AdapterBinder.registerUserAdapter(configuration.getUserAdapter());
        } else {
            Log.w(LOG_TAG, "UserAdapter is null!");
            SdkContext.getInstance().setDaiDowngrade(true);
            return;
        }
        // Set once the adapter is bound, although most components start later in the listener
        // below.
        DAI.mInit = true;

        long t5 = System.currentTimeMillis();
        // The isInitWalleCore flag is set before any work, so repeated check successes run this
        // stage once. A database or TaskManager failure returns early and is not retried.
        SdkContext.getInstance().getConfigService().setBaseConfigCheckListener(new ConfigService.BaseConfigCheckSuccessListener() {
            @Override
            public void onBaseConfigCheckSuccess() {
                if (!SdkContext.getInstance().isInitWalleCore()) {
                    SdkContext.getInstance().setInitWalleCore(true);
                    /*config初始化完成后再初始化*/
                    try {
                        UtLink.setTraceEnable(false);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // The database comes first because later steps store data in it. Its failure
                    // downgrades the SDK with code 49 and ends the stage.
                    try {
                        //初始化db
                        DAIDatabase.getInstance();
                    } catch (Throwable t) {
                        //数据库初始化失败
                        Log.e(LOG_TAG, "数据库初始化失败。", t);
                        handleInitFailure(49, t.getMessage());
                        return;
                    }
                    // Data collector failures are only logged, and startup continues without it.
                    try {
                        //walle data collector plugin 初始化
                        WADataCollector.initialize(context);
                        WADataCollectorPlugin.registerPlugin();
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "WADataCollector初始化失败.", t);
                    }
                    try {
                        //注册内置任务
                        TaskDispatcher.getInstance().addTaskInner(8, new NetTask());
                        TaskDispatcher.getInstance().addTaskInner(9, new ReadInfoTask());
                        TaskDispatcher.getInstance().addTaskInner(10, new OrangeConfigTask());
                        TaskDispatcher.getInstance().addTaskInner(11, new DeviceInfoTask(SdkContext.getInstance().getContext()));
                        TaskDispatcher.getInstance().addTaskInner(12, new ExceptionAlarmTask());
                        TaskDispatcher.getInstance().addTaskInner(13, new DownloadResourceTask());
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    try {
                        //数据库初始化成功，后续操作需要数据库存储的在此之后操作。
                        //初始化TF，以进行Service的注册
                        TaskManager.getInstance().addListener(new ServiceListener());
                    } catch (Throwable t) {
                        //TF 注册失败
                        Log.e(LOG_TAG, "TensorFlow插件注册失败.", t);
                        handleInitFailure(181, t.getMessage());
                        return;
                    }
                    // Hands the registrable table names to the native layer. A failure downgrades
                    // with the same code, 181, used for the listener step.
                    try {
                        // 将可注册的表名传递进去
                        DBFSInterface.nativeSetRegistrableTables(SdkContext.getInstance().getRegistrableTables());
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "TensorFlow插件注册失败.", t);
                        handleInitFailure(181, t.getMessage());
                        return;
                    }
                    try {
                        //初始化jsbridges，并注册到容器中。
                        String handleClazzs[] = {"WVDAIHandler", "WVTaobaoDeviceAIWithParam"};
                        for (int i = 0; i < handleClazzs.length; i++) {
                            WalleJsToJavaBridgeRegisterCallBack callback = WalleJsEventHandle.getRegisterCallbackMap(handleClazzs[i]);
                            if (callback != null) {
                                callback.register();
                            }
                        }
                        /*try open real time debug tool*/
                        WalleJsEventHandle.checkAndTryOpenRealTimeDebug();
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "WV插件注册失败。", t);
                    }

                    Map<String, Object> deviceInfo = new HashMap<>(3);
                    deviceInfo.put("deviceLevel", DeviceLevel.getDeviceLevel());
                    Log.d(LOG_TAG, "device_coverage: " + deviceInfo);
                    // MRT is initialized before its job manager builds thread pools below.
                    MRT.init(context);
                    //初始化线程池
                    int defaultHighPriority = 2;
                    // Pool sizes come from remote config, with defaults of 2 high-priority and 1
                    // low-priority thread. A negative value falls back to the default, for example
                    // -3 becomes 2, while 0 is passed through unchanged.
                    int defaultHighPriorityThreads = RemoteSdkEngine.getInstance().getSdkConfig().getInt("dai_high_priority_thread_count", defaultHighPriority);
                    if (defaultHighPriorityThreads < 0) {
                        defaultHighPriorityThreads = defaultHighPriority;
                    }
                    int defaultLowPriority = 1;
                    int defaultLowPriorityThreads = RemoteSdkEngine.getInstance().getSdkConfig().getInt("dai_low_priority_thread_count", defaultLowPriority);
                    if (defaultLowPriorityThreads < 0) {
                        defaultLowPriorityThreads = defaultLowPriority;
                    }
                    MRTJobManager.getInstance().createThreadPool(defaultHighPriorityThreads, defaultLowPriorityThreads, "ODCP");
                    // DAI.available is set through reflection only after the pools exist, and
                    // before the MRT tasks are registered.
                    ReflectUtil.setStaticField(DAI.class, "available", Boolean.valueOf(true));
                    registerMrtTasks();
                    try {
                        // setPackage limits the completion broadcast to receivers in this
                        // application's own package.
                        final Intent intent = new Intent("com.tmall.android.dai.intent.action.INITIALIZE_COMPLETE");
                        intent.setPackage(SdkContext.getInstance().getContext().getPackageName());
                        SdkContext.getInstance().getContext().sendBroadcast(intent);
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, t.getMessage(), t);
                    }
                    // The timing trigger starts last, after tasks and pools are in place.
                    TimingTrigger.getInstance().startTimingTask();
                }
            }
        });
        // Runs after the listener is set, so the outcome of the config check can reach it.
        SdkContext.getInstance().getConfigService().registerConfigUpdate();
        //注册Python初始化回调
        AliNNPython.registerPythonInitCallback(initCallback);

        // Each phase is the gap between two consecutive timestamps; for example, t25 = initPython
        // - loadDB covers Python initialization. t45 covers the time from listener setup to
        // callback registration.
        long allTime = System.currentTimeMillis() - t1;
        long t22 = raranger - t1;
        long t23 = checkdb - raranger;
        long t24 = loadDB - checkdb;
        long t25 = initPython - loadDB;
        long t26 = loadSo - initPython;
        long t3 = t5 - loadSo;
        long t45 = System.currentTimeMillis() - t5;
        Log.d(LOG_TAG, "Initialization takes ," + "orange switch:" + t22 + ",Hardware switch :"
                + t23 + ",db check:" + t24 + ",python init:" + t25 + ",base so:" + t26 + ",monitor thread:"
                + t3 + ",so load :" + t45);
        Map<String, String> seg = new HashMap<>(7);
        seg.put("dai_init_all", allTime + "");
        seg.put("dai_init_orange_switch", t22 + "");
        seg.put("dai_init_db_check", t24 + "");
        seg.put("dai_init_python_init", t25 + "");
        seg.put("dai_init_base_so", t26 + "");
        Log.i(LOG_TAG, "dai_init_all:" + allTime + "ms " + "dai_init_orange_switch:" + t22 + " dai_init_db_check:" + t24
                + " dai_init_python_init:" + t25 + " dai_init_base_so:" + t26);
    }

    private static void registerMrtTasks() {
        // The core library, when present, is registered before the regular task list.
        walleConfig = new MRTWalleConfig(NoahDAIImp.getInstance().getWalleConfigJson());
        if (walleConfig.coreLib != null) {
            MRTJobManager.getInstance().registerTask(walleConfig.coreLib);
        }
        MRTJobManager.getInstance().registerTask(walleConfig.tasks);
    }

    private static void broadcastWalleConfig() {
        // Builds a fixed config from a literal and sends its raw form as the "result" extra.
        // LocalBroadcastManager delivers it only to receivers inside this process.
        MRTWalleConfig walleConfig2 = new MRTWalleConfig("{\"models\":[],\"dll\":\"always\",\"dbfs\":{\"cacheEnable\":\"0\"},\"ute\":[],\"ute\":[],\"noDevices\":[],\"py\":{},\"config_deploy_time\":\"0\",\"n\":\"basic_config\",\"noOsVersions\":[],\"eam\":1,\"tf\":1,\"dcr\":1,\"utr\":1,\"dcw\":1,\"ena\":10000,\"utw\":1,\"id\":0,\"libs\":[]}");
        Intent intent = new Intent("com.taobao.mrt.walle_config");
        intent.putExtra("result", walleConfig2.rawConfig);
        LocalBroadcastManager.getInstance(SdkContext.getInstance().getContext()).sendBroadcast(intent);
    }

    private static void initDownloader() {
        // Called from the Python init callback, so it relies on the context stored by initialize2.
        Downloader.init(SdkContext.getInstance().getContext());
    }

    /**
     * Initializes python and loads libwalle_base.so.
     * <p>
     * If the so has already been loaded, nothing is loaded again.
     *
     * @return succ 1  fail   -2
     */
    public synchronized static int loadBaseLib() {
        /*如果已经初始化文件，则此处不再进行重复加载*/
        if (SdkContext.getInstance().isBaseSoLoaded()) {
            Log.d(LOG_TAG, "so is inited");
            return 1;
        }
        try {
            Log.d(LOG_TAG, "loadBaseLib");
            Context context = SdkContext.getInstance().getContext();
            // Falls back to the data collector's context when SdkContext has none.
            if (context == null) {
                context = WADataCollector.getInstance().getContext();
            }
            if (context != null) {
                AliNNPython.initialize(context);
                Log.d(LOG_TAG, "call python initialize()");
            } else {
                /**
                 * 新版本AliNNPython不依赖context初始化
                 */
                if (AliNNPython.isNewPythonEngine() != true) {
                    Log.e(LOG_TAG, "python not load, context is null");
                    return -2;
                }
            }
            Log.d(LOG_TAG, "AliNNPython.isNewPythonEngine():" + AliNNPython.isNewPythonEngine());
            // Even with Python initialized, the base library is loaded only when the native side
            // reports it is available.
            if (AliNNPython.nativeAvailable() != true) {
                Log.e(LOG_TAG, "python not load failed2");
                return -2;
            }
            System.loadLibrary("walle_base");
            Log.d(LOG_TAG, "加载libwalle_base.so成功");
            // The flag is set right after loadLibrary succeeds. A failure in loadLibrary leaves it
            // unset, so a later call tries again.
            SdkContext.getInstance().setBaseSoLoaded(true);
            // If this step or the next throws, the method returns -2, but the flag is already true
            // and later calls return 1.
            new SQLiteDatabase();
            TaskManager.getInstance().initializeAliFeature();
            return 1;
        } catch (Throwable t) {
            // Any Throwable from the steps above ends in -2.
            Log.e(LOG_TAG, "libwalle_base.so失败，Walle降级", t);
        }
        return -2;
    }


    /**
     * 初始化失败，将DAI降级
     */
    private static void handleInitFailure(int errorCode, String message) {
        // Only the downgrade flag changes; the error code and message are just logged.
        SdkContext.getInstance().setDaiDowngrade(true);
        Log.d(LOG_TAG, "initializeFailure, errorCode: " + errorCode + " ,errorMessage: " + message);
    }
}
