/*
 * Shows the activity_m_zx layout and finishes itself when an "event_401" tag arrives through
 * receiveTag; start opens it from any Context.
 */
package com.yt.hjsk.normalbus.ui.zhuxiao

import android.content.Context
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.android.base.bus.channel.receiveTag
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.base.BaseActivity

class ZhuxiaoActivity : BaseActivity() {

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_m_zx
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ZhuxiaoActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        // The tag listener is registered only once the lifecycle first reaches the started state.
        lifecycleScope.launchWhenStarted {
            recieveTag()
        }
    }

    private fun recieveTag() {
        receiveTag("event_401") {
            finish()
        }
    }

}
