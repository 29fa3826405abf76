/*
 * Holds process-wide SDK state in static fields set by init: the application, its context, the
 * global config and the advertiser config manager. Each instance also holds an SDK config and
 * server config, cache and local config fields that subclasses assign. Subclasses must supply the
 * stats reporters, settings and local config. Static getters return null before init, and
 * getResources and the path helpers need init to have run first.
 */
package com.elravo.sdk.business.engine;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.elravo.adn.extend.IAdverConfigManager;
import com.elravo.api.GlobalConfig;
import com.elravo.api.InitCallback;
import com.elravo.api.SdkConfig;
import com.elravo.remote.ISdkClassLoader;
import com.elravo.remote.SdkClassLoaderManager;
import com.elravo.remote.ShellAdContext;
import com.elravo.sdk.business.cache.AdapterCacheStore;
import com.elravo.sdk.business.config.local.LocalConfig;
import com.elravo.sdk.business.config.server.ConfigServer;
import com.elravo.sdk.stats.session.SessionStats2;
import com.elravo.sdk.stats.wa.WaStats2;
import com.elravo.sdk.util.SdkSettings;

import java.io.File;

/**
 * SdkContext实现抽象类
 */
public abstract class SdkContext2 implements ShellAdContext {

    public static final String CACHE_DIR = "utdidcache";

    private static Context appContext;
    private static boolean testMode;
    private static Application application;
    private static IAdverConfigManager adverConfigManager;
    private static GlobalConfig globalConfig;

    private SdkConfig sdkConfig;

    /**
     * Assigned by subclasses; the getters here return them as they are, null until set.
     */
    protected ConfigServer serverConfig;
    protected AdapterCacheStore cache;
    protected LocalConfig localConfig;

    /**
     * application must not be null because its context is read here. All four statics are
     * overwritten on every call.
     */
    public static void init(Application application, GlobalConfig globalConfig, IAdverConfigManager adverConfigManager) {
        SdkContext2.application = application;
        SdkContext2.adverConfigManager = adverConfigManager;
        appContext = application.getApplicationContext();
        SdkContext2.globalConfig = globalConfig;
    }

    public void setSdkConfig(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public ConfigServer getServerConfig() {
        return serverConfig;
    }

    /**
     * getServerConfig, getConfigServer, getConfig and getRemoteConfig all return the same
     * serverConfig field.
     */
    public ConfigServer getConfigServer() { return serverConfig; }

    public ConfigServer getConfig() { return serverConfig; }

    public ConfigServer getRemoteConfig() { return serverConfig; }

    public LocalConfig getCommonParams() { return getLocalConfig(); }

    @Override
    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    @Override
    public GlobalConfig getShellGlobalConfig() {
        return globalConfig;
    }

    public AdapterCacheStore getCache() {
        return cache;
    }

    /**
     * The base version calls neither success nor fail. AdEngine.fetchAd continues only when an
     * override calls one of them.
     */
    public void initSdk(InitCallback initCallback) {
    }

    /**
     * 是否已经初始化
     */
    public boolean isReady() {
        // Always true here, so AdEngine.loadAd never stops at its readiness check unless a
        // subclass overrides this.
        return true;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    public static Resources getResources() {
        return application.getResources();
    }

    /**
     * Asks the manager on every call; nothing is cached here.
     */
    public static ISdkClassLoader getSdkClassLoader() {
        return SdkClassLoaderManager.getISdkClassLoader();
    }

    public static void setTestMode(boolean test) {
        testMode = test;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static IAdverConfigManager getAdverConfigManager() {
        return adverConfigManager;
    }

    public abstract SdkSettings getSdkUtils();

    public static Application getApplication() {
        return application;
    }

    public static GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public abstract SessionStats2 getSessionStats();

    public abstract WaStats2 getStatsReporter();

    public abstract WaStats2 getNetStatsReporter();

    public abstract WaStats2 getLogStatsReporter();

    /**
     * If the app files dir path is F, this gives F/noah_ads. getFilePath("x") gives F/noah_ads/x
     * and getRtConfigPath("x") gives F/noah_ads/rt_config/x. No directories are created.
     */
    public static String getBaseDir() {
        return getContext().getFilesDir().getPath() + File.separator + "noah_ads";
    }

    public static String getFilePath(String name) {
        return getBaseDir() + File.separator + name;
    }

    public static String getRtConfigPath(String name) {
        return getBaseDir() + File.separator + "rt_config" + File.separator + name;
    }

    public abstract LocalConfig getLocalConfig();
}
