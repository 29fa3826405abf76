package com.yt.hjsk

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.base.bus.channel.receiveTag
import com.android.base.bus.channel.sendTag
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.yt.hjsk.databinding.ActivityMainBinding
import com.yt.hjsk.normalbus.base.BaseActivity
import com.yt.hjsk.normalbus.base.EvntPageChannel
import com.yt.hjsk.normalbus.const_.EventBus
import com.yt.hjsk.normalbus.helper.MPermission
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import kotlinx.coroutines.launch

/**
 * The launcher. Its layout hosts the main graph (xml/main_navigation, start: the main page) in a
 * NoReplaceNavHostFragment; it owns the MainViewModel that the pages share, and has the main page
 * open the splash at once. Above the pages it holds the detail page's turntable (lun_pan_view).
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
        initTurntable()
    }

    /**
     * The detail page's turntable: shown while that page shows, it follows the playing episode's
     * progress and turns ("n/target"); at the target the turns are reported through circleFlow, the
     * reward goes to the balance and floats up, and the count starts again.
     */
    private fun initTurntable() {
        Ui.hide(binding.lunPanView)
        receiveTag(EventBus.EVENT_GO_DETAIL) { Ui.show(binding.lunPanView) }
        receiveTag(EventBus.EVENT_BACK_DETAIL) { Ui.hide(binding.lunPanView) }
        mainViewModel.turnTableProgressFlow.observe(this) { binding.lunPanView.setProgress(it) }
        lifecycleScope.launch {
            launch {
                mainViewModel.turnTableNumFlow.collect {
                    binding.lunPanView.setLunNum("$it/${mainViewModel.targetCycle}")
                    if (it > 0 && it == mainViewModel.targetCycle) {
                        mainViewModel.setCanGoCircular(false)
                        mainViewModel.pushCircleRbSwitch.value = 3
                    }
                }
            }
            mainViewModel.circleFlow.collect {
                mainViewModel.resetProgress()
                if (it.success) {
                    mainViewModel.redBagAmountFlow.value = it.redBagTotal
                    binding.lunPanView.animationUp(it.redBagIncrease) {}
                }
            }
        }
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
