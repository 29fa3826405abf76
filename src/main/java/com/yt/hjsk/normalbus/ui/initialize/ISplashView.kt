/*
 * Splash-screen actions the init strategies call back into, such as the permission hint, the
 * splash, and the login or game routes.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.yt.hjsk.normalbus.network.model.VmMj

interface ISplashView {

    fun applyForPermission(applyPermission: VmMj?)

    fun showPermissionHit()
    fun showSplash(isFirst: Boolean)

    fun loadJzData()
    fun goPlantA()
    fun goMainGame()

    fun goLogin(canGoback: Boolean)
}
