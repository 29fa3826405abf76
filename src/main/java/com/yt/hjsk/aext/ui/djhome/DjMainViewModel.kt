/*
 * Exposes the drama home screen's network actions to the UI through callbacks. Reward and gender
 * requests run through launchUI, which takes the ApiException failure callback and a block that
 * calls the repository and passes the result to the success callback. The id search builds a
 * one-element id list and asks the drama SDK for it.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.viewmodel.BaseMViewModel
import com.android.base.rxnet.exception.ApiException
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.net.model.UserReward
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.normalbus.utils.StrUtil.isOnlyNumber
import com.yt.hjsk.normalbus.utils.StrUtil.toNumLong
import timber.log.Timber

class DjMainViewModel : BaseMViewModel() {

    val apiRepository = DjHomeReposiroty()

    fun newUserReward(error: (ApiException) -> Unit, call: (UserReward?) -> Unit) {
        launchUI({
            error(it)
        }) {
            call(apiRepository.newUserReward())
        }
    }

    fun selectSex(type: Int, error: (ApiException) -> Unit, call: (Any?) -> Unit) {
        launchUI({
            error(it)
        }) {
            call(apiRepository.selectSex(type))
        }
    }

    fun searchId(id: String, error: () -> Unit, callBack: (DPDrama) -> Unit) {
        // The SDK takes a list of ids, so the single parsed id is wrapped in one.
        val list = arrayListOf<Long>()
        // accepts plain numeric ids or ids prefixed with "csj"; anything else searches for 0
        val sid = if (!id.isOnlyNumber()) {
            if (id.startsWith("csj")) {
                // Every "csj" is removed, not only the prefix, so "csj12csj3" becomes "123".
                val tid = id.replace("csj", "")
                if (tid.isOnlyNumber()) {
                    tid.toNumLong()
                } else 0L
            } else 0L
        } else {
            id.toNumLong()
        }
        list.add(sid)
        DJXSdk.service().requestDrama(
            list,
            object : IDJXService.IDJXDramaCallback {
                override fun onError(code: Int, msg: String?) {
                    error()
                }

                override fun onSuccess(dataList: List<DJXDrama>?, info: MutableMap<String, Any>?) {
                    Timber.d(TAG, "搜索的结果")
                    dataList?.let {
                        // Success needs exactly one result whose id equals the requested id, so a
                        // lookup for 0 or a mismatched drama reports an error. A null dataList
                        // calls neither callback.
                        if (it.size != 1 || it[0].id != sid) {
                            error()
                        } else {
                            callBack(DPDrama(it[0]))
                        }
                    }
                }

            })

    }
}
