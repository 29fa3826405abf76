/*
 * Shows a splash ad and closes itself when the ad is clicked, dismissed or fails, or when the
 * timeout runs out first. initData() finds the container, starts the ad load, starts the timeout
 * timer and records a page view. A successful load cancels the timer, so after that only the ad's
 * own callbacks close the page.
 */
package com.yt.hjsk.normalbus.ui

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.widget.FrameLayout

import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.yt.hjsk.R
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.middleads.base.AdSplash
import com.yt.hjsk.middleads.interfaces.ISplashEvent
import com.yt.hjsk.normalbus.base.BaseActivity
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.utils.hit.HHit

class SplashHotActivity : BaseActivity() {

    private var mContainer: FrameLayout?=null
    /**
     * Null once it has been cancelled or has finished, so the timer never starts twice or gets
     * cancelled twice.
     */
    private var timer: ToHomeTimer? = null

    //广告超过该时长后关闭
    inner class ToHomeTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Fires when no ad has loaded within the timeout. It is cleared after close(), so
         * onDestroy() finds nothing left to cancel.
         */
        override fun onFinish() {
            close()
            timer = null
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    override fun initData() {
        mContainer = findView<FrameLayout>(R.id.layout_splash_container) as FrameLayout
        loadAd()
        initToHomeTimer()
        HHit.appPageView(hitPage())   //  启动页面埋点
    }

    private fun loadAd() {
        AdManager.ensureAdSdkIsValid()
        // The click and dismiss callbacks both close the page. successCall cancels the timeout so
        // a loaded ad is not cut short, and errorCall closes the page at once.
        AdSplash.with(this, hitPage(), 0, mContainer, Pos.SPLASH, object : ISplashEvent {
            override fun click() {
                close()
            }

            override fun dismiss() {
                close()
            }

        }).successCall { data: CAdSplashData<*>? ->
            tryCloseTimer()
        }.errorCall { error: String? ->
            close()
        }.load()
    }

    //超时后关闭页面
    private fun initToHomeTimer() {
        try {
            if (timer == null) {
                // The timeout comes from configuration, in milliseconds. The 1000 ms tick does
                // nothing, because onTick is empty.
                timer = ToHomeTimer(BusConfData.splashAdTimeOut, 1000)
                timer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun tryCloseTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun close() {
        // The guard stops finish() being called again when the timer and an ad callback both fire.
        if (!isDestroyed) {
            finish()
        }
    }

    protected override fun onDestroy() {
        // Cancels a pending timeout so onFinish cannot fire after the activity is gone.
        tryCloseTimer()
        super.onDestroy()
    }

    /**
     * 埋点 hit 中的 page 字段
     */
    private fun hitPage(): String {
        return "hotSplash"
    }

    /**
     * 设置布局文件
     */
    override fun setLayoutResourceID(): Int {
        return R.layout.layout_splash
    }

    companion object {
        /**
         * Lets callers write SplashHotActivity(activity) to launch the page; a null activity does
         * nothing.
         */
        operator fun invoke(activity: Activity?) {
            if (activity == null) return
            activity.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
