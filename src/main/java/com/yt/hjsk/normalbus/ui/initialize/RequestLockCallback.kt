/*
 * Turns the ad SDK's MidKeyRst lock reply into a VmLock and passes it, with the caller's DCall, to
 * AInit.extracted.
 */
package com.yt.hjsk.normalbus.ui.initialize

import android.util.Log

import com.android.base.utils.DCall
import com.meltezo.adsdkgroup.mid.itf.MidCallBack
import com.meltezo.adsdkgroup.mid.rsp.MidKeyRst
import com.yt.hjsk.normalbus.network.model.VmLock

class RequestLockCallback(
    private val aInit: AInit,
    private val call: DCall<VmLock?>,

    ) : MidCallBack<MidKeyRst> {

    override fun onSuccess(keyRst: MidKeyRst?) {
        // 未返回锁机状态时按锁机处理
        val locked = keyRst?.locked ?: true
        aInit.extracted(VmLock().apply {
            this.locked = locked
            // ocpc mirrors locked, so a reply with locked false gives ocpc false, and a null reply
            // or field gives both true.
            ocpc = locked
        }, call)
    }

    override fun onFailed(msg: String) {
        Log.d("adSdk", "adSdk " + msg)
        // 异常情况下
        aInit.extracted(VmLock().apply {
            // A failed call counts as locked but with ocpc false, unlike a missing reply, where
            // both are true.
            locked = true
            ocpc = false
        }, call)
    }
}
