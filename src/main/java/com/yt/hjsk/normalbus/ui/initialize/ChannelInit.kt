/*
 * Runs the splash start-up for market-channel builds. On first open it shows the permission hint;
 * otherwise, and again once the hint ends, it fetches the review state through loadCheckState. A
 * review that is not passed goes straight to afterPermissionGranted(false). A passed review asks
 * checkLock for the lock state, and managePermission then sets the OCPC and delayed-permission
 * flags and calls applyPermission. afterPermissionGranted ends in onInit whether or not the grant
 * succeeded.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.normalbus.helper.MPermission
import com.yt.hjsk.normalbus.network.model.VmLock
import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.storage.LocalSPData

import timber.log.Timber

/**
 *   市场包配置：
 *   首次打开先弹窗权限提示页面，
 *   之后根据审核状态和锁机状态决定如何申请权限。
 */
class ChannelInit : AInit() {
    override fun startInit() {
        Timber.d(TAG + "startInit")
        if (LocalSPData.isFirstOpen) {
            iSplashView?.showPermissionHit()
        } else {
            loadUiStatus()
        }
    }

    override fun needLock(): Boolean {
        return false
    }


    override fun afterPermissionHint() {
        loadUiStatus()
    }


    override fun afterPermissionGranted(isGran: Boolean) {
        Timber.d(TAG + "afterPermissionGranted")
        if (isGran) {
            initSystemInfo(isGran)
        }
        onInit()
    }

    private fun loadUiStatus() {
        updatePrivacyShow()
        initSystemInfo(false)
        initOAID()

        loadCheckState { mj ->
            Timber.d(TAG + "审核状态=" + mj)

            // A failed fetch falls back to a default VmMj, whose own isAndroidPass value picks the
            // branch in managerHint; permNew and checkState are left as they were.
            if (mj != null) {
                permNew = mj
                LocalSPData.checkState = mj.isAndroidPass
                managerHint(mj)
            } else {
                managerHint()
            }
        }
    }

    private fun managerHint(vmMj: VmMj = VmMj()) {
        // 不审核 直接过
        if (!vmMj.isAndroidPass) {
            afterPermissionGranted(false)
        } else {
            // 审核 请求是否是广点通锁机
            checkLock { lock ->
                managePermission(lock, vmMj)
            }
        }
    }

    private fun managePermission(locked: VmLock?, vmMj: VmMj) {
        Timber.d("处理配置: " + locked)
        val applyPermission = vmMj.applyPermission
        // True when at least one of location, phone or storage is off and either deOcpc is off or
        // the lock reply has ocpc false. For example, phone off, deOcpc on and ocpc false gives
        // true, while a null lock with deOcpc on gives false.
        var isOcpc =
            (!applyPermission.location || !applyPermission.phone || !applyPermission.storage) && (!applyPermission.deOcpc || (locked != null && locked.ocpc == false))


        this.permNew?.goOcpcConfig = isOcpc
        // 判断（广点通 或权限） 是否要执行权限
        val config = !vmMj.noApplyPermission() && ((locked != null && locked.locked)
                || HMarket.isStartKS
                || HMarket.isStartBD
                )

        // When the request is delayed, the review config is stored in MPermission.mmConfig before
        // applyPermission runs.
        delayApplyPermission = config && vmMj.delayApplyPermission
        if (delayApplyPermission) {
            MPermission.mmConfig = vmMj
        }

        applyPermission()
    }
}
