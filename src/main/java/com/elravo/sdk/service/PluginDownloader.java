/*
 * Downloads and installs dynamic plugins in the background, one plugin at a time. startAsync hands
 * downloadPlugins to ThreadUtil.execute. downloadPlugins checks dynamic-loading support, the
 * plugin_open switch, the network type and a minimum interval, then merges the remotely configured
 * plugin entries with a list bundled in the assets into one JSON array. Each usable entry becomes
 * a Runnable in pendingTasks, and runNextTask posts only the head of that list. The next task is
 * posted when the current one skips itself or when its progress callback reports a finishing code.
 * Per-plugin md5_url strings and the last run time share one SharedPreferences file, so unchanged
 * plugins are not fetched again.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.external.newsharedpreferences.SharedPreferencesHelper;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.common.net.request.Request2;
import com.elravo.sdk.stats.wa.WaStats;
import com.elravo.sdk.util.DebugLog;
import com.elravo.sdk.util.FileUtil2;
import com.elravo.sdk.util.NetworkUtil;
import com.elravo.sdk.util.StringUtil2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载插件服务
 */
public class PluginDownloader {
    private static final String TAG = "PluginDownloader";

    /**
     * One preference file holds both the last run timestamp and the per-plugin md5_url records.
     */
    private static final String PREF_NAME = "noah_sdk_plugin_downloader";
    private static final String KEY_LAST_TIME = "noah_sdk_plugin_download_last_time";
    /**
     * The plugin name is appended to this prefix, and the stored value is md5 + "_" + url, so a
     * change in either the checksum or the download address triggers a new download.
     */
    private static final String KEY_PLUGIN_MD5_PREFIX = "noah_sdk_plugin_download_plugin_md5_";

    // 需要结束下载的状态
    private static final int[] FINISH_CODES = {8, 7, 9, 6, 10, 11, 12, 13, 14, 15, 16, 17, 18, 1, 2, 19};

    // 待执行的任务，在一个任务完成的情况下，取出下一个任务
    private final List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * The holder class creates the instance the first time it is used, and class initialization
     * guarantees that happens once.
     */
    public static PluginDownloader getInstance() {
        return InstanceHolder.instance;
    }

    static class InstanceHolder {
        static PluginDownloader instance = new PluginDownloader();
    }

    private PluginDownloader() {
    }

    /**
     * Synchronized on the same instance as runNextTask, so building the task list does not
     * interleave with tasks popped from download callbacks. Every early return happens before
     * saveLastDownloadTime, so a skipped run does not restart the interval.
     */
    private synchronized void downloadPlugins() {
        if (!SdkContext2.getSdkClassLoader().supportDynamic()) {
            DebugLog.log("Noah-Plugin", "downloader find no support dynamic");
            return;
        }

        // plugin_open defaults to 1, and only an explicit 0 closes plugins. The class loader is
        // told the open or closed state before any return.
        int pluginOpen = RemoteSdkEngine.getInstance().getRemoteConfig().getInt("plugin_open", 1);
        boolean close = pluginOpen == 0;
        SdkContext2.getSdkClassLoader().onClose(RemoteSdkEngine.getContext(), close);
        if (close) {
            DebugLog.log("Noah-Plugin", "downloader find dynamic close");
            return;
        }

        // plugin_download_net 1, the default, accepts any connection. Every other value requires
        // Wi-Fi.
        int pluginNetConfig = RemoteSdkEngine.getInstance().getRemoteConfig().getInt("plugin_download_net", 1);
        boolean isSupport = pluginNetConfig == 1 ? NetworkUtil.isNetworkConnected() : NetworkUtil.isWifi();
        if (!isSupport) {
            DebugLog.log("Noah-Plugin", "downloader find no support net config");
            return;
        }

        // The interval is in minutes and defaults to 3. With 3, a last run 180000 ms ago or less
        // is skipped. A first run passes because the stored time defaults to -1.
        int downloadIntervalVal = RemoteSdkEngine.getInstance().getRemoteConfig().getInt("plugin_download_val", 3);

        final Context context = SdkContext2.getApplication();

        // 检查是否需要下载插件
        long lastDownloadTime = getLastDownloadTime(context);
        long currentTime = System.currentTimeMillis();
        // 如果间隔不大于配置的时间，则不执行
        if (currentTime - lastDownloadTime <= downloadIntervalVal * 60 * 1000L) {
            DebugLog.log("Noah-Plugin", "downloader find no support time interval");
            return;
        }

        final JSONArray configArray = new JSONArray();

        // Remote entries are tagged isUpdate=1 so that needUpdateConfig returns true for them. A
        // parse error drops the remote entries but still lets the bundled ones through.
        final String remoteConfig = RemoteSdkEngine.getInstance().getRemoteConfig().getString("plugin_download_config", "");
        try {
            JSONArray remoteArray = new JSONArray(remoteConfig);
            for (int i = 0; i < remoteArray.length(); i++) {
                JSONObject object = remoteArray.optJSONObject(i);
                object.put("isUpdate", 1);
                configArray.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String localConfig = "";
        try {
            // The bundled list is read from the APK assets. A missing asset only prints the stack
            // trace and leaves localConfig empty, which skips the second merge.
            localConfig = FileUtil2.readString(FileUtil2.openAsset(context, "noah-plugin/noah-splits-config"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (StringUtil2.isNotEmpty(localConfig)) {
            try {
                JSONArray remoteArray = new JSONArray(localConfig);
                for (int i = 0; i < remoteArray.length(); i++) {
                    JSONObject object = remoteArray.optJSONObject(i);
                    configArray.put(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Nothing is done when both sources are empty or unparseable, and the last run time is not
        // saved in that case.
        if (configArray.length() <= 0) {
            DebugLog.log("Noah-Plugin", "downloader find parse download config error");
            return;
        }

        for (int i = 0; i < configArray.length(); i++) {
            final JSONObject item = configArray.optJSONObject(i);
            // Entries without a plugin_name never become tasks. Other missing fields are checked
            // inside the task, so the chain still advances.
            if (item == null || StringUtil2.isEmpty(item.optString("plugin_name"))) {
                continue;
            }

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String url = item.optString("url");
                    final String md5 = item.optString("md5");
                    final String pluginName = item.optString("plugin_name");
                    if (StringUtil2.isEmpty(url)
                            || StringUtil2.isEmpty(md5)
                            || StringUtil2.isEmpty(pluginName)) {
                        // A skipped task must call runNextTask itself, because no download
                        // callback will fire to move the queue on.
                        runNextTask();
                        return;
                    }

                    // 检查md5是否变化
                    String md5Exist = getPluginMd5(context, pluginName);
                    // Compared with the stored md5_url string. For example, md5 abc with url u
                    // gives abc_u, and a match means this exact build was already installed
                    // successfully.
                    String newMd5OrUrl = md5 + "_" + url;
                    if (newMd5OrUrl.equals(md5Exist)) {
                        DebugLog.log("Noah-Plugin", "downloader find " + pluginName + " md5 exist: " + md5);
                        runNextTask();
                        return;
                    }

                    DownloadPluginRequest request = new DownloadPluginRequest();
                    request.context = context;
                    request.downloadUrl = url;
                    request.pluginMd5 = md5;

                    // In delegate mode (remote flag 1 or the host's global setting), the loader
                    // also receives a prebuilt GET request with 30-second connect and read
                    // timeouts and the host's HTTP connector.
                    int isDelegate = RemoteSdkEngine.getInstance().getRemoteConfig().getInt("plugin_download_delegate", 0);
                    if (isDelegate == 1 || SdkContext2.getGlobalConfig().useDelegateDownLoadPlugin()) {
                        Request2.HttpRequestBuilder builder = Request2.newBuilder();
                        builder.get();
                        builder.url(url);
                        builder.connectTimeout(30000L);
                        builder.readTimeout(30000L);
                        request.delegateRequest = builder.build();
                        request.delegateConnect = SdkContext2.getGlobalConfig().getHttpConnector();
                    }
                    // Only process 1 counts as success and records the md5_url. The next task
                    // starts only when process is in FINISH_CODES, so any other code keeps the
                    // chain waiting.
                    request.processCallBack = new DownloadPluginRequest.IProcessCallBack() {
                        @Override
                        public void onProcess(int process, String errorMsg) {
                            boolean success = process == 1;
                            WaStats.statPluginDownload(pluginName, process, errorMsg, md5);
                            DebugLog.log("Noah-Plugin", "downloader finish download and install plugin: " + pluginName + (success ? " success" : " error: " + errorMsg));
                            if (success) {
                                savePluginMd5(context, pluginName, md5, url);
                            }

                            // When the list is empty the chain ends here. Otherwise the next
                            // plugin's task is posted.
                            if (isFinishCode(process)) {
                                if (pendingTasks.isEmpty()) {
                                    DebugLog.log("Noah-Plugin", "downloader complete");
                                } else {
                                    runNextTask();
                                }
                            }
                        }

                        @Override
                        public boolean needUpdateConfig() {
                            // True only for entries that came from the remote config, because only
                            // those carry isUpdate=1.
                            return item.optInt("isUpdate", -1) == 1;
                        }
                    };

                    DebugLog.log("Noah-Plugin", "downloader start download and install plugin: " + pluginName);
                    SdkContext2.getSdkClassLoader().downloadInstallPlugin(context, request);
                }
            };

            pendingTasks.add(runnable);
        }

        // Only the first task is posted here. The others start one after another from the
        // callbacks above.
        runNextTask();

        // Recorded as soon as the chain starts rather than when the downloads finish, so the
        // interval is measured from the start of this run.
        saveLastDownloadTime(context);
    }

    /**
     * 是否结束的任务
     */
    private boolean isFinishCode(int code) {
        // Linear scan of the fixed code list. An unlisted code returns false and leaves the next
        // task unposted.
        for (int finish : FINISH_CODES) {
            if (finish == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * The head is removed before it is posted, so each task runs at most once. An empty list does
     * nothing.
     */
    private synchronized void runNextTask() {
        if (!pendingTasks.isEmpty()) {
            Runnable task = pendingTasks.remove(0);
            ThreadUtil.post(3, task);
        }
    }

    /**
     * Same as startAsync. The work is handed to ThreadUtil.execute instead of running on the
     * caller.
     */
    public void start() {
        startAsync();
    }

    public void startAsync() {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                downloadPlugins();
            }
        });
    }

    private void saveLastDownloadTime(Context context) {
        SharedPreferences.Editor editor = SharedPreferencesHelper.getSharedPreferences(context, PREF_NAME).edit();
        editor.putLong(KEY_LAST_TIME, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Returns -1 when no run has been recorded, so a first run is not held back by the interval.
     */
    private long getLastDownloadTime(Context context) {
        SharedPreferences pref = SharedPreferencesHelper.getSharedPreferences(context, PREF_NAME);
        return pref.getLong(KEY_LAST_TIME, -1);
    }

    private void savePluginMd5(Context context, String pluginName, String md5, String url) {
        SharedPreferences.Editor editor = SharedPreferencesHelper.getSharedPreferences(context, PREF_NAME).edit();
        editor.putString(KEY_PLUGIN_MD5_PREFIX + pluginName, md5 + "_" + url);
        editor.apply();
    }

    /**
     * Returns an empty string when nothing is stored, and that never equals the non-empty md5 +
     * "_" + url value.
     */
    private String getPluginMd5(Context context, String pluginName) {
        SharedPreferences pref = SharedPreferencesHelper.getSharedPreferences(context, PREF_NAME);
        return pref.getString(KEY_PLUGIN_MD5_PREFIX + pluginName, "");
    }

}
