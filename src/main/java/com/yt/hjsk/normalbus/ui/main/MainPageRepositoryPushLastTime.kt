/*
 * Sends a timestamp and its signature as a JSON request body through GameLoader's service, rather
 * than as a parameter map.
 */
package com.yt.hjsk.normalbus.ui.main

import com.alibaba.fastjson.JSONObject
import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.utils.SignUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException

suspend fun MainPageRepository.pushLastTime(
    time: Long
): BaseResponse<Any> {
    // The signature is derived from the same time value that is sent alongside it.
    val sign = SignUtils.getTimeSign(time)
    val jsonObject = JSONObject()
    // A JSONException is only printed, and the request is still sent.
    try {
        jsonObject.put("sign", sign)
        jsonObject.put("time", time)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    val body =
        RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
    return GameLoader.service.pushLastTime(
        Headers.headers(),
        body
    )
}
