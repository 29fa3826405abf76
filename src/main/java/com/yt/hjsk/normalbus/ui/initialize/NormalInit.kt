/*
 * Default start-up path with no review fetch. Both startInit and afterPermissionHint mark the
 * review as passed, reset permNew to a default VmMj, turn off delayed requests and call
 * applyPermission at once. The permission result then feeds initSystemInfo, followed by initOAID
 * and onInit.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.storage.LocalSPData

import timber.log.Timber

class NormalInit : AInit() {

    override fun startInit() {
        Timber.d("startInit")
        loadUiStatus()
    }

    override fun afterPermissionHint() {
        Timber.d("afterPermissionHint")

        loadUiStatus()
    }

    override fun afterPermissionGranted(grant: Boolean) {
        Timber.d("afterPermissionGranted")

        initSystemInfo(grant)
        initOAID()
        onInit()
    }

    private fun loadUiStatus() {
        updatePrivacyShow()
        LocalSPData.checkState = true
        permNew = VmMj()
        delayApplyPermission = false
        applyPermission()
    }
}
