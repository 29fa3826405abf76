/*
 * Keeps one WeChat API client for the app and starts WeChat login. The single WXPlatform is built
 * when the companion is first used, and its init creates and registers the client under APP_ID.
 */
package com.yt.hjsk.wxapi

import android.content.Context
import com.android.base.application.BaseApp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPlatform private constructor() {

    init {
        if (wxApi == null) {
            val instance = BaseApp.instance() as Context
            wxApi = WXAPIFactory.createWXAPI(instance, APP_ID, true)
            wxApi?.registerApp(APP_ID)
        }
    }


    fun wxApi() = wxApi


    fun wxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat returns this state in the login response, so receivers can tell it apart.
        req.state = STATE_LOGIN
        wxApi!!.sendReq(req)
    }

    private object SingleHolder {
        val holder = WXPlatform()
    }

    companion object {

        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val STATE_LOGIN = "com.yt.hjsk.wx.login"

        private var wxApi: IWXAPI? = null

        /**
         * Declared after wxApi so its null initializer runs before init assigns the client.
         */
        val instance: WXPlatform = SingleHolder.holder
    }


}
