package com.yt.hjsk.normalbus.ui.invite

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.base.BaseActivity

/**
 * 邀请
 * @ClassName: InviteActivity
 *
 */
class InviteActivity : BaseActivity() {

    companion object {

        /**
         * Lets Java call InviteActivity.start(context) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is set, so callers should pass an Activity context.
            context.startActivity(Intent(context, InviteActivity::class.java))
        }
    }

    override fun initData() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.setGraph(R.xml.invite_navigation)
    }

    override fun setLayoutResourceID(): Int {
      return R.layout.activity_invite
    }

}
