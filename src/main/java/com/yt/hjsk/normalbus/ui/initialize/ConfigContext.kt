/*
 * Picks one AInit strategy when it is constructed, based on HMarket flags, and forwards the splash
 * lifecycle calls to it. startup hands the strategy the splash view and the shared
 * CompositeDisposable, which cancelAllHttp and destory clear. afterPermissionGranted clears
 * LocalSPData.isFirstOpen before forwarding, so later launches skip the first-open hint in
 * strategies that check it.
 */
package com.yt.hjsk.normalbus.ui.initialize

import androidx.lifecycle.LifecycleObserver

import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.normalbus.storage.LocalSPData

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class ConfigContext : LifecycleObserver {

    private var disposable: CompositeDisposable = CompositeDisposable()

    companion object {
        const val TAG = "【ConfigContext】="
    }

    private var strategy: AInit? = null

    init {
        // The checks run in order and the first true flag wins, so a build flagged both Huawei and
        // FBZY gets HXInit; with no flag set, NormalInit is used.
        strategy = if (HMarket.isYYBChecking) {// 审核跳转应用宝市场
            PushCheckYYBInit()
        } else if ((HMarket.isHuaWei|| HMarket.isXiaoMi)) {// 华为小米市场
            HXInit()
        } else if (HMarket.splashMarketChannel) {// 市场区分
            ChannelInit()
        } else if (HMarket.isFBZY) {// 市场区分
            TtfbzyInit()
        } else {
            NormalInit()
        }

    }


    fun destory() {
        strategy?.let {
            it.destory()
        }
        disposable.clear()
        Timber.d("生命周期destory")
    }

    fun startup(iSplashView: ISplashView) {
        strategy?.let {
            it.startup(iSplashView, disposable)
        }
    }

    fun afterPermissionHint() {
        strategy?.let {
            it.afterPermissionHint()
        }
    }

    /**
     * 权限申请结束
     */
    fun afterPermissionGranted(isGranted: Boolean) {
        LocalSPData.isFirstOpen = false
        strategy?.let {
            it.afterPermissionGranted(isGranted)
        }
    }

    fun jump(isFirst: Boolean) {
        strategy?.let {
            it.jump(isFirst)
        }
    }

    fun cancelAllHttp() {
        disposable.clear()
    }

}
