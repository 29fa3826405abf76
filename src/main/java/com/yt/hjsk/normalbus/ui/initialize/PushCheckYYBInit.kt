/*
 * Start-up path for the YYB review build. startInit always shows the permission hint, and its end
 * goes straight to onInit, which updates the privacy display, stamps HAppInitTime.actStart and
 * calls goON. afterPermissionGranted only logs.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.android.base.helper.HAppInitTime

import timber.log.Timber

class PushCheckYYBInit : AInit() {
    override fun startInit() {
        Timber.d("startInit")
        iSplashView?.showPermissionHit()
    }

    override fun afterPermissionHint() {
        Timber.d("afterPermissionHint")

        onInit()
    }

    override fun afterPermissionGranted(ga: Boolean) {
        Timber.d("afterPermissionHint")
    }

    override fun onInit() {
        updatePrivacyShow()
        // 启动
        HAppInitTime.actStart = System.currentTimeMillis()
        goON()
    }

    override fun destory() {
        Timber.d("destory")
    }
}
