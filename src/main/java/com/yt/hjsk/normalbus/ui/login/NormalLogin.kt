/*
 * Login strategy built on ALogin. Skip and guest login go straight to the main page through
 * iLoginView, while WeChat login fetches a code and passes it to apiLogin.
 */
package com.yt.hjsk.normalbus.ui.login

import android.content.Intent
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.normalbus.utils.hit.HHit

class NormalLogin : ALogin() {
    override fun clickSkip() {
        iLoginView.goMain()
        HHit.appClick("登录", "跳过")
    }



    override fun clickLogin() {
        // isClickRequest blocks repeated login taps, and nothing in this class resets it.
        if (isClickRequest) {
            return
        }
        isClickRequest = true
        if (FunctionSingle.instance.function.loginWx().not()) {
            iLoginView.goMain()
            HHit.appClick("登录", "游客登录")
        }
        else {
            getWxCode()
            HHit.appClick("登录", "微信登录")
        }
    }

    override fun afterWxLogin(code: String) {
        apiLogin(code)
    }

    override fun startInit() {
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
