/*
 * Opens the invite screen through a static launcher and gives the invite layout resource through
 * an override, while the data setup hook does nothing.
 */
package com.yt.hjsk.normalbus.ui.invite

import android.content.Context
import android.content.Intent
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.base.BaseActivity

/**
 * 邀请
 * @ClassName: InviteActivity
 *
 */
class InviteActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so callers pass nothing besides a context.
            context.startActivity(Intent(context, InviteActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun setLayoutResourceID(): Int {
      return R.layout.activity_invite
    }

}
