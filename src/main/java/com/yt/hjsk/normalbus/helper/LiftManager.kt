/*
 * Tracks whether the app is in the foreground and, when it comes back after staying in the
 * background long enough, opens SplashHotActivity over the current activity. Process-wide
 * lifecycle events drive the timing: onPause records and reports how long the app was in front,
 * then schedules timeSetSplash to set isCanHot after BusConfData.hotTime seconds; onStart checks
 * that flag and then cancels any pending Runnable. Activity callbacks keep currentActivity set to
 * the last started or resumed activity. Constructing an instance registers it for both kinds of
 * callbacks.
 */
package com.yt.hjsk.normalbus.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.yt.hjsk.App
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.normalbus.network.loader.LoaderApp
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.ui.SplashHotActivity
import com.yt.hjsk.normalbus.utils.hit.HHit
import java.lang.ref.WeakReference
import timber.log.Timber

class LiftManager(private val myApplication: App) : LifecycleObserver,
        Application.ActivityLifecycleCallbacks {
    fun getAppStartTime() = this.appStart

    /**
     * Set on each process ON_START and read in onPause to measure foreground time; 0 until the
     * first start.
     */
    private var appStart: Long = 0
    var isBackground = false
    private val isShowingAd = false
    private var adListener: SplashAdListener? = null


    /**
     * True only after timeSetSplash has run, meaning the app stayed in the background for at least
     * hotTime seconds; each pause resets it.
     */
    private var isCanHot = false
    private var currentActivity: Activity? = null

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Timber.d("ON_CREATE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Timber.d("应用展示onStart")
        appStart = System.currentTimeMillis()
        // Runs before the pending Runnable is removed, so a return within hotTime leaves isCanHot
        // false and shows no splash.
        showSplash()
        //清除定时时间
        handler?.removeCallbacks(timeSetSplash)
        handler = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Timber.d("应用展示onResume")
        isBackground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Reset here so the delay is measured from this pause, not from an earlier one.
        isCanHot = false
        isBackground = true
        Timber.d("onPause")
        val back = System.currentTimeMillis()
        // In milliseconds. For example, appStart 10_000 and back 70_000 give 60_000, which is
        // pushed as 60 seconds; integer division truncates 59_999 to 59.
        val endTime = back - appStart
        LoaderApp.instance.pushLastTime((endTime / 1000)).subscribe()
        HHit.appUse(appStart, back, endTime)
        if (!HMarket.disallowAll()) {
            val hotTime = BusConfData.hotTime
            Timber.d("多少秒之后可以开屏=$hotTime")
            // A hotTime of 0 or less schedules nothing, so no hot splash can appear; 30 becomes a
            // 30_000 ms delay.
            if (hotTime > 0) {
                handler = Handler()
                handler?.postDelayed(timeSetSplash, hotTime * 1000)
            }
        }
    }

    /**
     * 判断是否展示热启动开屏
     */
    private fun showSplash() {
        val canShow = canShowHotSPlash()
        Timber.d("是否可以splashHotActivity=$canShow")
        if (canShow) {
            SplashHotActivity.invoke(currentActivity)
        }
    }

    private val timeSetSplash = Runnable {
        isCanHot = true
    }
    private var handler: Handler? = null

    /**
     * 是否可以有开屏
     */
    private fun canShowHotSPlash(): Boolean {
        return null != currentActivity && null != currentActivity && isCanHot && !AppInfoData.tfCheck
    }

    interface SplashAdListener {
        fun onDissmissAd()
        fun onErrorAd()
    }

    fun setAdListener(adListener: SplashAdListener?) {
        this.adListener = adListener
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated=" + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        // get() returns the activity at once, so the field holds the activity itself.
        currentActivity = WeakReference(activity).get()
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity).get()
        Timber.d("onActivityResumed=" + activity.localClassName)

    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused=" + activity.localClassName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the field, even one that is not current; the next start or
        // resume sets it again.
        currentActivity = null
        Timber.d("onActivityDestroyed=" + activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    companion object {
        val TAG = "【LiftManager】"
    }
}
