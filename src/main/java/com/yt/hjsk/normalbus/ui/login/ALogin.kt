/*
 * Base class for a WeChat login flow. loginInit stores the view, disposable and ApiClient,
 * registers with WXEntryActivity to receive auth responses, then calls the subclass's startInit.
 * Subclasses request a code with getWxCode; onResp hands a successful code with the expected state
 * to afterWxLogin, and apiLogin binds that code to the account through ApiClient. After a
 * successful bind, the view goes to main and, a second later, a clipboard invite code is reported
 * and filled. hideLoad and onResume reset the shared flags isBindingRequest and isClickRequest,
 * and onDestroy unregisters from WXEntryActivity.
 */
package com.yt.hjsk.normalbus.ui.login

import android.content.Intent
import android.text.TextUtils

import com.android.base.helper.HApk
import com.android.base.helper.HClipboard
import com.android.base.helper.RxUtil
import com.android.base.helper.Toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.middleads.BytedannceManager
import com.yt.hjsk.wxapi.WXEntryActivity
import com.yt.hjsk.wxapi.WXPlatform

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

abstract class ALogin : IWXAPIEventHandler {
    companion object {
        const val TAG = "【登陆抽象】="
    }

    protected lateinit var iLoginView: ILoginView

    protected lateinit var apiClient: ApiClient

    protected var disposable: CompositeDisposable? = null

    /**
     * Must be called before any other method, because iLoginView and apiClient are lateinit and
     * every login step reads them.
     */
    fun loginInit(iLoginView: ILoginView, disposable: CompositeDisposable?, apiClient: ApiClient) {
        this.iLoginView = iLoginView
        this.disposable = disposable

        this.apiClient = apiClient
        Timber.tag(TAG)
        WXEntryActivity.add(this)
        startInit()
    }

    protected abstract fun startInit()

    /**
     * Waits 1000 ms, goes on only while HMarket.disallowAll is false, then reads the clipboard
     * invite code on the main thread. A non-empty code is reported and filled, and the value is
     * kept in cp; any exception inside is swallowed.
     */
    private fun autoInviteCode() {
        Timber.d("剪切板==开始")
        Observable.just(1)
            .delay(1000, TimeUnit.MILLISECONDS)
            .filter { !HMarket.disallowAll() }
            .subscribeOn(RxUtil.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    val inviteCode = HClipboard.getInviteCode()
                    Timber.d("剪切板==$inviteCode")
                    //绑定师父
                    if (inviteCode?.let { tit -> !TextUtils.isEmpty(tit) } == true) {
                        apiClient.reportInvite()
                    }
                    if (inviteCode!!.length > 0) {
                        fillInviteCode(inviteCode)
                    }
                    cp = inviteCode
                } catch (ignored: Exception) {
                }
            }
    }

    /**
     * Last clipboard invite code read by autoInviteCode.
     */
    protected var cp: String? = null

    /**
     *  是否绑定过微信登录
     */
    protected var isBindingRequest = false

    /**
     *  点击登录请求中
     */
    protected var isClickRequest = false

    /**
     *用户点击登录
     */
    abstract fun clickLogin()

    /**
     *用户点击游客模式
     */
    abstract fun clickSkip()

    /**
     * With WeChat installed, it shows loading and starts the WeChat auth request; otherwise it
     * clears isClickRequest so the user can tap again.
     */
    protected fun getWxCode() {
        if (HApk.isInstalledWx()) {
            iLoginView.showLoading()
            Toast.show("正在登录中，请稍后~")
            WXPlatform.instance.wxLogin()
        } else {
            Toast.show("未安装微信")
            isClickRequest = false
        }
    }

    /**
     * Only SendAuth responses are handled, and a success is passed on only when its state matches
     * "com.yt.hjsk.wx.login". Cancel and other errors go through hideLoad, which also clears both
     * request flags.
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val resp = baseResp as SendAuth.Resp
                    if ("com.yt.hjsk.wx.login" == resp.state) {
                        afterWxLogin(resp.code)
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    hideLoad()
                    Toast.show("取消登录")
                }
                else -> {
                    hideLoad()
                    Toast.show("登录失败")
                }
            }
        }
    }

    override fun onReq(baseReq: BaseReq) {}

    /**
     * 微信 授权 登陆成功
     *
     * @param code
     */
    protected abstract fun afterWxLogin(code: String)

    /**
     * 绑定微信
     *
     * @param wxCode
     */
    fun apiLogin(wxCode: String?) {
        // isBindingRequest blocks a second bind while one is in flight; hideLoad clears it after
        // either result.
        if (isBindingRequest) {
            return
        }
        isBindingRequest = true
        apiClient.bindWx(wxCode) { bCall ->
            if (bCall) {
                autoInviteCode()
                Toast.show("登录成功，正在努力进入，请稍候~")
                Timber.d(TAG, "登录成功===111")
                hideLoad()
                iLoginView.goMain()
            } else {
                hideLoad()
            }
        }
    }

    /**
     * The view goes to main whatever the result; the invite acceptance is reported and the
     * clipboard cleared only when the bind succeeds.
     */
    private fun fillInviteCode(inviteCode: String) {
        apiClient.fillInviteCode(inviteCode, dCall = { bCall ->
            hideLoad()
            iLoginView.goMain()
            if (bCall) {
                //邀请码上报
                BytedannceManager.reportHttp(
                    BytedannceManager.SCENE_ACCEPT_INVITE,
                    BytedannceManager.TYPE_ACCEPT_INVITE
                )
                //清除本次复制数据
                HClipboard.clearClipboard()
            }
        })
    }

    /**
     * On return to the screen, the click flag is reset, and loading is hidden unless a bind is
     * still running.
     */
    fun onResume() {
        isClickRequest = false
        if (!isBindingRequest) {
            iLoginView.hideLoading()
        }
    }

    open fun onDestroy() {
        WXEntryActivity.remove(this)
    }

    /**
     * Ends any pending request: hides loading and clears both flags so new clicks and binds are
     * accepted.
     */
    protected fun hideLoad() {
        iLoginView.hideLoading()
        isClickRequest = false
        isBindingRequest = false
    }

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
