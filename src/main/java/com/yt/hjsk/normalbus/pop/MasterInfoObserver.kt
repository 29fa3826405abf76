/*
 * Handles the response to an invite-code lookup. If the result is a usable master profile, it
 * opens the master-info dialog. Otherwise it shows a toast asking for a valid code.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import com.android.base.helper.Toast
import com.android.base.utils.Call
import com.android.base.utils.Str
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.model.VmMasterInfo
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

/**
 * The disposable goes to ResponseObserver. The activity, code, popup and call are only forwarded
 * to NDialog.showMasterInfo.
 */
class MasterInfoObserver(disposable: CompositeDisposable,
                         private val activity: Activity,
                         private val code:String,
                         private val popup: Popup,
                         private val call: Call?
) :ResponseObserver<VmMasterInfo?>(disposable) {
    override fun onSuccess(data: VmMasterInfo?) {
        // A result is rejected when it is null, or when both nickname and photo URL are empty.
        // Having either one of them is enough to continue.
        if (data==null||(Str.empty(data.nickName)&&Str.empty(data.photoUrl))){
            Toast.show("请输入有效的邀请码~")
            return
        }
        NDialog.showMasterInfo(activity,data,code,popup,call)
    }

}
