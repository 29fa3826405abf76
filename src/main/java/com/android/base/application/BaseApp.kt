package com.android.base.application

import android.app.Application
import com.android.base.helper.HAppInitTime
import com.android.base.helper.Notifier
import com.android.base.log.FakeCrashLibrary
import com.tencent.mmkv.MMKV
import timber.log.Timber

/**
 * The application base: keeps the instance, opens MMKV, then lets the app choose its environment
 * before the host and app ids are read from it.
 */
abstract class BaseApp : Application() {

    abstract fun initHostUrl(): String

    abstract fun initAppInfo(): AppIds

    abstract fun initApp()

    abstract fun initCurrent()

    open fun isDebug(): Boolean = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        HAppInitTime.appStart = System.currentTimeMillis()
        MMKV.initialize(this)
        initCurrent()
        hostUrl = initHostUrl()
        appInfo = initAppInfo()
        setShowEnble(isDebug())
        Notifier.initChannel()
        initApp()
    }

    companion object {
        private lateinit var instance: BaseApp

        @JvmField
        var hostUrl: String = ""

        @JvmField
        var appInfo: AppIds? = null

        @JvmStatic
        fun instance(): BaseApp = instance

        @JvmStatic
        fun setShowEnble(show: Boolean) {
            FakeCrashLibrary.switchState = show
            Timber.uprootAll()
            if (show) Timber.plant(Timber.DebugTree())
        }
    }
}
