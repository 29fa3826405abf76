/*
 * Runs analytics, crash-report, WebView data-directory and X5 setup the first time init is called,
 * inside a coroutine on the main dispatcher. The init flag is set before the coroutine is
 * launched, so any later call returns at once, even if the setup has not run yet. Inside the
 * coroutine the steps run in sequence, and webViewSetPath runs before TencentX5.init.
 * webViewSetPath can also be called on its own.
 */
package com.yt.hjsk.normalbus.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import com.android.base.application.BaseApp
import com.android.base.helper.HProcess
import com.android.base.x5.TencentX5
import com.meltezo.adsdkgroup.helper.SdkCrashReport
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.yt.hjsk.conf.Host
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

object AppInit {

    fun init() {
        if (init) {
            return
        }
        init = true
        // SupervisorJob means a failure inside this block does not cancel coroutineScopeM for
        // later launches.
        coroutineScopeM.launch {
            Timber.d("初始化神策和bugly")

            // The Sensors analytics server address comes from Host.apiHit(), and the SDK's own
            // logging is turned off.
            val config = SAConfigOptions(Host.apiHit())
            config.enableLog(false)
            SensorsDataAPI.startWithConfigOptions(BaseApp.instance(), config);

            // Bugly
            SdkCrashReport.initCrashReport(BaseApp.instance(), "YOUR_BUGLY_APP_ID")

            // The data-directory suffix only takes effect if it is set before the first WebView in
            // this process, so this step comes before X5 setup.
            webViewSetPath()

            TencentX5.init(BaseApp.instance(), true)
        }

    }

    val handler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            Timber.d("广告初始化失败=${throwable}")
        }
    }
    /**
     * The scope is created lazily on the first init call and runs on the main thread.
     */
    private val coroutineScopeM by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    private var init = false

    /**
     * From API 28 on, Android does not let processes share one WebView data directory. Each
     * non-main process therefore gets a suffix named after itself. Any exception is swallowed, so
     * a failed lookup or a late call keeps the default directory.
     */
    fun webViewSetPath() {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                val processName =
                    HProcess.getProcessName(
                        BaseApp.instance(),
                        Process.myPid()
                    )
                //非主进程为WebView设置独立的数据目录
                if (BaseApp.instance().packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Matches Process.myPid() against ActivityManager.runningAppProcesses and returns null if no
     * entry matches.
     */
    private fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return null
    }
}
