/*
 * Wraps three network calls used by login: an invite report, binding a WeChat auth code, and
 * binding an invite code. The two bind calls hand back a Boolean through a DCall and attach their
 * observers to the disposable passed to the constructor. A successful WeChat bind stores the
 * access key, auth code and registration flag in UserData and updates the ad user id before
 * calling back.
 */
package com.yt.hjsk.normalbus.ui.login

import com.android.base.helper.Toast
import com.android.base.rxnet.exception.ApiException
import com.android.base.utils.DCall
import com.tencent.bugly.crashreport.CrashReport
import com.yt.hjsk.R
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.middleads.BytedannceManager
import com.yt.hjsk.normalbus.network.base.EmptyObserver
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderApp
import com.yt.hjsk.normalbus.network.loader.LoaderInvite
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.network.model.VmAccessKey
import com.yt.hjsk.normalbus.network.model.VmBindMaster
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData

import io.reactivex.disposables.CompositeDisposable

class ApiClient(var disposable: CompositeDisposable?) {

    /**
     * The response is discarded through EmptyObserver.
     */
    fun reportInvite() {
        LoaderApp.getInstance()
            .report("INNER_OLD_PULL", "com.yt.hjsk")
            .subscribe(EmptyObserver())
    }

    /**
     * 绑定微信
     * @param authCode  微信code
     * @param dCall 绑定结果
     */
    fun bindWx(authCode: String?, dCall: DCall<Boolean>) {
        // A null response counts as failure. Otherwise the access key (empty if null), the code
        // and isRegistered are stored and AdManager's user id is updated before dCall.back(true),
        // so the callback already sees the new user. The register event is reported after the
        // callback, and only when isRegistered is true.
        LoaderUser.getInstance()
            .bindWx(authCode)
            .subscribe(object : ResponseObserver<VmAccessKey?>(disposable) {
                override fun onSuccess(b: VmAccessKey?) {
                    if (b == null) {
                        //绑定失败
                        dCall.back(false)
                    } else {
                        //TODO 绑定成功
                        UserData.setAccess(b.accessKey ?: "")
                        UserData.wxCode = authCode ?: ""
                        UserData.isNewUser = b.isRegistered
                        //登录成功后，更新ad-userid
                        AdManager.updateUserId()
                        dCall.back(true)

                        if (b.isRegistered) {
                            BytedannceManager.reportHttp(
                                BytedannceManager.SCENE_REGISTER,
                                BytedannceManager.TYPE_REGISTER
                            )
                        }
                    }
                }

                override fun onFailure(e: ApiException) {
                    super.onFailure(e)
                    dCall.back(false)
                }
            })
    }

    /**
     * 绑定邀请码
     * @param inviteCode 邀请码
     * @param dCall 绑定结果
     */
    fun fillInviteCode(inviteCode: String, dCall: DCall<Boolean>) {
        // dCall gets true whenever the request succeeds, even when b.success is false; only a true
        // b.success stores the amount and shows the toast. On failure dCall gets false and the
        // error message is posted to CrashReport.
        LoaderInvite.getInstance()
            .invite(inviteCode)
            .subscribe(object : ResponseObserver<VmBindMaster>(disposable) {
                override fun onSuccess(b: VmBindMaster) {
                    if (b.success) {
                        LocalSPData.inviteAmount = b.amount
                        Toast.showOnce(R.string.invide_sucess)
                    }
                    dCall.back(true)
                }

                override fun onFailure(e: ApiException) {
                    dCall.back(false)
                    CrashReport.postCatchedException(RuntimeException("绑定师傅失败${e.message}"))
                }
            })
    }
}
