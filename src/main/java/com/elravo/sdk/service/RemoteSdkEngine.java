/*
 * Serves as the process-wide SDK context that wires together the config model, ad cache, common
 * parameters and stats reporters. The singleton is created when the class loads, but its
 * collaborators exist only after setSdkConfig has run. Until then, the stats, settings and local
 * config getters return null. setSdkConfig picks the server config model and then builds the cache
 * pool, which reads slot limits from that model through the engine. It then builds local config,
 * starts the four stats reporters and initializes downgrade handling.
 */
package com.elravo.sdk.service;

import android.os.SystemClock;
import android.util.Log;

import com.elravo.api.InitCallback;
import com.elravo.api.SdkConfig;
import com.elravo.apm.GlobalCtManager;
import com.elravo.apm.model.CtType;
import com.elravo.sdk.business.config.local.LocalConfig;
import com.elravo.sdk.business.downgrade.DowngradeManager;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.remote.RemoteNoahSdk;
import com.elravo.sdk.stats.common.params.StatsParamsFactory;
import com.elravo.sdk.stats.session.SessionStats2;
import com.elravo.sdk.stats.wa.ClickStats;
import com.elravo.sdk.stats.wa.LoadStats;
import com.elravo.sdk.stats.wa.ShowStats;
import com.elravo.sdk.stats.wa.WaStats2;
import com.elravo.sdk.util.ResponseDecoder;
import com.elravo.sdk.util.SdkSettings;

import org.json.JSONObject;

public class RemoteSdkEngine extends SdkContext2 {

    /**
     * Built eagerly, and the constructor is private, so this is the only instance of the class.
     */
    private static SdkContext2 INSTANCE = new RemoteSdkEngine();

    private SessionStats2 sessionStats;

    private ShowStats waStats;

    private ClickStats waStatsB;

    private LoadStats waStatsC;

    /**
     * Assigned a DefaultTaskScheduler in setSdkConfig and returned by getSdkUtils.
     */
    private SdkSettings utilHelper;

    private RemoteSdkEngine() {

    }

    @Override
    public void setSdkConfig(SdkConfig sdkConfig) {
        super.setSdkConfig(sdkConfig);

        // init server config
        long t1 = SystemClock.uptimeMillis();
        GlobalCtManager.INSTANCE.getMonitor().start(CtType.initConfigModel);

        // The older NoahConfigModel is used when no outer settings exist or they force it.
        // Otherwise, ServerConfigModel is used only if it is already enabled for the app. If not,
        // the old model serves this run while ServerConfigModel.prepare sets up the app context.
        if (sdkConfig.getOuterSettings() == null || sdkConfig.getOuterSettings().forceUseOldModel()) {
            serverConfig = new NoahConfigModel(getContext(), this);
        } else {
            if (ServerConfigModel.isEnabled(getAppContext())) {
                serverConfig = new ServerConfigModel(getAppContext(), this);
            } else {
                serverConfig = new NoahConfigModel(getContext(), this);
                ServerConfigModel.prepare(getAppContext());
            }
        }
        GlobalCtManager.INSTANCE.getMonitor().end(CtType.initConfigModel.type);
        // Logs the elapsed milliseconds for choosing the config model, measured on the uptime
        // clock.
        Log.i("RemoteNoahSdk","sdk config model finish: "+(SystemClock.uptimeMillis()-t1));

        cache = new AdCachePool(this);

        GlobalCtManager.INSTANCE.getMonitor().start(CtType.initCommonParamsModel);
        // getInstance() returns this same singleton, so local config is bound to this engine under
        // the "noah_common_params" name.
        localConfig = new LocalConfig(getInstance(), getContext(), "noah_common_params");
        GlobalCtManager.INSTANCE.getMonitor().end(CtType.initCommonParamsModel.type);

        initStats();

        utilHelper = new DefaultTaskScheduler();

        DowngradeManager.getInstance().init(this);
    }

    @Override
    public void initSdk(InitCallback callback) {
        RemoteNoahSdk.a(callback);
    }

    @Override
    public boolean isReady() {
        return RemoteNoahSdk.a();
    }

    private void initStats() {
        // A new parameter object is made for each reporter, so the four reporters do not share one
        // instance.
        sessionStats = new SessionStats2(this, new StatsParamsFactory().create());
        sessionStats.start();
        waStats = new ShowStats(this, new StatsParamsFactory().create());
        waStats.start();
        waStatsC = new LoadStats(this, new StatsParamsFactory().create());
        waStatsC.start();
        waStatsB = new ClickStats(this, new StatsParamsFactory().create());
        waStatsB.start();
        // The click reporter is bound to the show reporter after both have started.
        waStatsB.bindStats(waStats);
    }

    public static SdkContext2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null if setSdkConfig has not run yet.
     */
    public static LocalConfig getSdkParams() { return INSTANCE.getLocalConfig(); }

    @Override
    public LocalConfig getLocalConfig() {
        return localConfig;
    }

    @Override
    public SessionStats2 getSessionStats() {
        return sessionStats;
    }

    /**
     * Reports go to ShowStats here, to ClickStats through getNetStatsReporter, and to LoadStats
     * through getLogStatsReporter.
     */
    @Override
    public WaStats2 getStatsReporter() {
        return waStats;
    }

    @Override
    public SdkSettings getSdkUtils() {
        return utilHelper;
    }

    @Override
    public WaStats2 getNetStatsReporter() {
        return waStatsB;
    }

    @Override
    public WaStats2 getLogStatsReporter() {
        return waStatsC;
    }

    @Override
    public String getCommonParamByKey(String key) {
        return getLocalConfig().getValue(key);
    }

    @Override
    public void setCommonParamByKey(String key, String value) {
        // Updates the in-memory value, sets the stored value, and then saves, so the change takes
        // effect at once and is also persisted.
        getLocalConfig().setMemoryValue(key, value);
        getLocalConfig().setValue(key, value);
        getLocalConfig().save();
    }

    @Override
    public void updateAllConfigsForDebug() {
        // Clears the cached server config so that later lookups must reload it.
        getServerConfig().clear();
    }

    @Override
    public byte[] aesEncrypt(byte[] bytes) {
        return ResponseDecoder.encrypt(bytes, this);
    }

    @Override
    public JSONObject getMediationConfig() {
        return getServerConfig().getMediationConfig();
    }
}
