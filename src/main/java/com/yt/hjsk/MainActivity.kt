package com.yt.hjsk

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import com.android.base.bus.channel.sendTag
import com.android.base.helper.Toast
import com.yt.hjsk.databinding.ActivityMainBinding
import com.yt.hjsk.normalbus.base.BaseActivity
import com.yt.hjsk.normalbus.base.EvntPageChannel
import com.yt.hjsk.normalbus.helper.MPermission
import com.yt.hjsk.normalbus.ui.main.MainViewModel

/**
 * The launcher. Its layout hosts the main graph (xml/main_navigation, start: the main page) in a
 * NoReplaceNavHostFragment; it owns the MainViewModel that the pages share, and has the main page
 * open the splash at once.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    private val mainViewModel: MainViewModel by viewModels()
    private var backTime = 0L

    override fun isSplash() = true

    override fun setLayoutResourceID() = R.layout.activity_main

    override fun initData() {
        binding = ActivityMainBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        mainViewModel.startSplash()
    }

    /**
     * Back on a root page: the first press asks again, a second one within 2 s leaves the app.
     */
    fun tryFinish() {
        val now = System.currentTimeMillis()
        if (now - backTime > 2000) {
            backTime = now
            Toast.show("再按一次退出应用")
            return
        }
        App.finish()
        finish()
    }

    /**
     * Back from the app's settings page, where the user was sent to grant the start permissions.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MPermission.PERMISSION_REQUEST_INIT) {
            sendTag(EvntPageChannel.EVENT_PERMISSION_BACK)
        }
    }
}
