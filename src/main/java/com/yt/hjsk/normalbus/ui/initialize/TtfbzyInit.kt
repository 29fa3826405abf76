/*
 * Start-up for the FBZY market that requests no permissions. After the first-open hint, or
 * straight away on later opens, it fetches the review state and stores isAndroidPass in
 * LocalSPData.checkState when present. It then calls afterPermissionGranted(false) whether or not
 * the fetch worked. That path initialises system info unless HMarket.disallowAll() is true, then
 * the OAID, then onInit.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.storage.LocalSPData

import timber.log.Timber

class TtfbzyInit : AInit() {
    override fun startInit() {
        Timber.d("startInit")
        if (LocalSPData.isFirstOpen) {
            iSplashView?.showPermissionHit()
        } else {
            loadUiStatus()
        }

    }

    override fun afterPermissionHint() {
        Timber.d("afterPermissionHint")
        loadUiStatus()
    }

    override fun afterPermissionGranted(isGran: Boolean) {
        Timber.d("afterPermissionGranted")
        if (!HMarket.disallowAll()) {
            initSystemInfo(isGran)
        }
        initOAID()
        onInit()
    }


    private fun loadUiStatus() {
        updatePrivacyShow()
        loadCheckState { mj ->
            Timber.d("loadCheckState=" + mj)
            if (mj != null) {
              // delayApplyPermission is cleared only when the fetch returns a result.
              delayApplyPermission=false
                LocalSPData.checkState = mj.isAndroidPass
                managerHint()
            } else {
                managerHint()
            }
        }
    }

    // 不需要权限申请
    private fun managerHint() {
        afterPermissionGranted(false)
    }
}
