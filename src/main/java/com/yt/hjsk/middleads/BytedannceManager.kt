/*
 * Starts AppLog device registration and configures the MetaSec security SDK, passing the device
 * and install IDs that AppLog reports into the MetaSec manager. initApplog starts AppLog and
 * registers an observer. When an ID callback delivers a non-empty device ID, extracted stores it
 * in mDeviceID, gives both IDs to the manager looked up by appID, and reports the "init" scene.
 * initMetaSec builds its config from the object's current mutable fields.
 */
package com.yt.hjsk.middleads

import android.content.Context
import android.text.TextUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.mobsec.metasec.ml.MSConfig
import com.bytedance.mobsec.metasec.ml.MSManager
import com.bytedance.mobsec.metasec.ml.MSManagerUtils
import com.yt.hjsk.normalbus.storage.AppInfoData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import timber.log.Timber

object BytedannceManager {
    val TAG = "【火山防作弊】="

    private val coroutineScopeM = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val handler by lazy {
        CoroutineExceptionHandler { _, exception ->
            Timber.d("广告初始化失败=${exception}")
        }
    }

    var appID = "YOUR_APP_ID"

    var mInstallID = ""
    var licenseStr = "YOUR_LICENSE_STRING"
    var sessionID = "88888888888"
    var mDeviceID = ""
    val TYPE_LOGIN = 1
    val TYPE_WITHDRAW = 2
    val TYPE_REGISTER = 3
    val TYPE_ACTIVITY = 4
    val TYPE_SEND_INVITE = 5
    val TYPE_ACCEPT_INVITE = 6
    val SCENE_LOGIN = "login"
    val SCENE_WITHDRAW = "withdrawal"
    val SCENE_REGISTER = "register"
    val SCENE_ACTIVITY = "activity"
    val SCENE_SEND_INVITE = "send_invite"
    val SCENE_ACCEPT_INVITE = "accept_invite"
    val SUBDTYPE_VIDEO_SHOW = 5
    val SUBDTYPE_ACTIVITY = 6

    fun initApplog(context: Context?) {
        val config = InitConfig(appID, AppInfoData.channel)
        config.setUriConfig(0)
        // The logger callback ignores every message and throwable, so AppLog's own log output is
        // discarded.
        config.setLogger { msg, throable ->

        }

        //设置监听器，获取 did
        config.autoStart = true
        // context must be non-null; a null argument throws NullPointerException here before AppLog
        // starts.
        AppLog.init(context!!, config)
        AppLog.addDataObserver(object : IDataObserver {
            override fun onIdLoaded(deviceId: String, installId: String, ssid: String) {
                extracted(deviceId, installId)
            }

            override fun onRemoteIdGet(
                isSuccess: Boolean,
                deviceId: String?,
                uuid: String,
                installId: String,
                ssid: String,
                cd: String,
                oaid: String
            ) {
                // Remote ID results can carry a null device ID; those are skipped, so only a
                // present ID reaches extracted.
                if (deviceId != null) {
                    extracted(deviceId, installId)
                }
            }

            override fun onAbVidsChange(vids: String, extern_vids: String) {

            }

            override fun onRemoteAbConfigGet(isSuccess: Boolean, ABConfig: JSONObject) {

            }

            override fun onRemoteConfigGet(isSuccess: Boolean, config: JSONObject?) {

            }
        })
    }

    fun extracted(
        bdeviceID: String,
        mInstallID: String
    ) {
        // The catch keeps any exception from the security manager inside this callback, printing
        // it instead of letting it escape into AppLog.
        try {
            if (!TextUtils.isEmpty(bdeviceID)) {
                this.mDeviceID = bdeviceID
                Timber.d("onRegisterSuccess==${bdeviceID}===${mInstallID}")
                val msManager: MSManager = MSManagerUtils.get(appID)
                msManager.setBDDeviceID(bdeviceID)
                msManager.setInstallID(mInstallID)
                // With two arguments Kotlin picks the two-parameter overload, since the
                // three-parameter one would need its default filled in.
                reportHttp("init", 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initMetaSec(context: Context) {
        // The builder reads the fields at call time, so the device and install IDs are included
        // only if they were set before this runs.
        val msConfig = MSConfig.Builder(appID, licenseStr)
            .setBDDeviceID(mDeviceID)
            .setClientType(1)
            .setChannel(AppInfoData.channel)
            .setSecssionID(sessionID)
            .setInstallID(mInstallID)
            .build()
        MSManagerUtils.init(context, msConfig)
    }

    fun reportHttp(scene: String, type: Int = 0) {
    }

    fun reportHttp(scene: String, type: Int = 0, subDType: Int = -1) {
    }
}
