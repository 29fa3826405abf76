/*
 * Handles clicks on the login hint's privacy link. It opens the privacy URL in the in-app browser
 * for the given activity, then records a click event for the login screen.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.view.View
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.utils.hit.HHit

internal class PrivacyLinkListener(private val mActivity:Activity):Function1<View, Unit> {
    override fun invoke(it: View) {
        BrowserManorActvity.start(mActivity, HUrlApp.privacyUrl())
        HHit.appClick("登录","隐私协议")
    }
}
