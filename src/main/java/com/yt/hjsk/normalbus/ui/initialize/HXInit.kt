/*
 * Runs start-up for the Huawei and Xiaomi markets. First open shows the permission hint, and when
 * the hint ends, isFirstOpen is cleared and the review state is loaded. A failed review fetch
 * counts as passed through managerHint's default argument. When the review passes, checkLock
 * decides: a locked device goes to afterPermissionGranted(false) with no request, and any other
 * result calls applyPermission.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.yt.hjsk.normalbus.network.model.VmLock
import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.storage.LocalSPData

/**
 *  华为、小米市场
 *  获取审核状态后检查锁机：锁机直接进入后续流程，否则申请权限
 */

class HXInit : AInit() {
    override fun startInit() {
        if (LocalSPData.isFirstOpen) {
            iSplashView?.showPermissionHit()
        } else {
            loadUiStatus()
        }
    }

    override fun afterPermissionHint() {
        LocalSPData.isFirstOpen = false
        loadUiStatus()
    }

    override fun afterPermissionGranted(isGran: Boolean) {
        if (isGran) {
            initSystemInfo(isGran)
        }
        onInit()
    }

    private fun loadUiStatus() {
        updatePrivacyShow()
        initOAID()
        initSystemInfo(false)

        loadCheckState { mj ->
            if (mj != null) {
                permNew = mj
                LocalSPData.checkState = mj.isAndroidPass
                // Only a successful fetch sets delayApplyPermission; on failure it keeps whatever
                // value AInit already holds.
                delayApplyPermission = mj.delayApplyPermission
                managerHint(mj.isAndroidPass)
            } else {
                managerHint()
            }

        }

    }

    private fun managerHint(pass: Boolean = true) {
        if (!pass) {
            afterPermissionGranted(false)
        } else {
            // 检查锁机
           checkLock{
               lock->
               // 锁机
               if(lock!=null&&lock.locked){
                   afterPermissionGranted(false)
               }else{
                   // 过审
                   applyPermission()
               }
           }
        }
    }

    override fun needLock(): Boolean {
        return false
    }
}
