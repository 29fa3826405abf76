package com.yt.hjsk.normalbus.ui.initialize

import android.os.Build
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.android.base.application.BaseApp
import com.android.base.helper.Executable
import com.android.base.helper.HApk
import com.android.base.helper.HAppInitTime
import com.android.base.helper.ThreadUtils
import com.android.base.rxnet.exception.ApiException
import com.android.base.utils.DCall
import com.android.base.utils.Str
import com.meltezo.adsdkgroup.mid.MidService
import com.meltezo.adsdkgroup.mid.req.AndroidLokReq
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.yt.hjsk.App
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.normalbus.helper.HLocation
import com.yt.hjsk.normalbus.helper.MPermission
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderApp
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.network.model.VmAccessKey
import com.yt.hjsk.normalbus.network.model.VmConf
import com.yt.hjsk.normalbus.network.model.VmLock
import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.proxy.PrivacyManage
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.AppInfo
import com.yt.hjsk.normalbus.utils.AppInit
import com.yt.hjsk.normalbus.utils.BuglyUtils
import com.yt.hjsk.normalbus.utils.HWebView
import com.yt.hjsk.normalbus.utils.hit.HHit

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

abstract class AInit : HLocation.OnGetLocationListener {
    protected var disposable: CompositeDisposable? = null

    protected var iSplashView: ISplashView? = null

    protected val TAG = "【" + this.javaClass.simpleName + "】="

    protected var permNew: VmMj? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    private val coroutineScopeM = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * MPermission gets the same value, so the two never disagree. While true, applyPermission
     * requests nothing and reports not granted.
     */
    protected var delayApplyPermission = false
        set(value) {
            field = value
            MPermission.setConfig(value)
        }

    /**
     * The view and the disposable must be set before startInit, because later steps read both.
     */
    fun startup(
        iSplashView: ISplashView,
        disposable: CompositeDisposable?
    ) {
        this.iSplashView = iSplashView
        this.disposable = disposable
        Timber.tag(TAG)
        startInit()
    }

    /**
     * 初始化设备与网络信息
     */
    protected fun initSystemInfo(isGran: Boolean) {
        Timber.d("initSystemInfo")
        AppInfo.setTelephony(BaseApp.instance(), isGran)
        AppInfo.setNetwork(BaseApp.instance())
        AppInfoData.mac = AppInfo.mac
        AppInfoData.deviceId = AppInfo.imei
        AppInfoData.androidId = AppInfo.androidId
    }

    /**
     * Reads map["921"]. If that holds "1.0.1c", the result is the boolean under
     * AppInfoData.oldChannel inside it, and "1.0.1" is then ignored. Otherwise the result is the
     * boolean under "1.0.1". Example: {"921":{"1.0.1":true}} gives true. A missing key, a null
     * value or any thrown exception leaves false.
     */
    fun getTouFangCheck(map: JSONObject?): Boolean {
        var tfCheck = false
        try {
            if (map != null) {
                Timber.d("配置详情1=$map")
                // This builds the key "921".
                if (map.containsKey(921.toString() + "")) {
                    val verifyMap = map.getJSONObject(921.toString() + "")
                    if (verifyMap != null) {
                        Timber.d("配置详情3=$verifyMap")
                        if (verifyMap.containsKey("1.0.1c")) {
                            val infoMap = verifyMap.getJSONObject("1.0.1c")
                            if (infoMap != null) {
                                Timber.d("配置详情4=$infoMap")
                                val init =
                                    if (infoMap.containsKey(AppInfoData.oldChannel)) infoMap.getBoolean(
                                        AppInfoData.oldChannel
                                    ) else null
                                if (init != null) {
                                    Timber.d("配置详情5=$init")
                                    tfCheck = init
                                }
                            }
                        } else {
                            val init =
                                (if (verifyMap.containsKey("1.0.1")) verifyMap.getBoolean("1.0.1") else null)
                            if (init != null) {
                                Timber.d("配置详情7=$init")
                                tfCheck = init
                            }
                        }
                    }
                }
                Timber.d("配置详情8=$tfCheck")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tfCheck
    }

    protected abstract fun startInit()

    abstract fun afterPermissionGranted(isGranted: Boolean)

    open fun needLock(): Boolean {
        return true
    }

    abstract fun afterPermissionHint()

    protected fun applyPermission() {
        if (delayApplyPermission) {
            afterPermissionGranted(false)
        } else {
            Timber.d("applyForPermission")
            iSplashView?.applyForPermission(permNew)
        }
    }

    /**
     * Installed package names are joined with commas on a background thread. A throw while listing
     * keeps whatever was appended so far, and the request is still sent.
     */
    protected fun checkLock(call: DCall<VmLock?>) {
        ThreadUtils.runInBackground(object : Executable() {
            override fun execute() {
                val installedPkg = StringBuilder()
                try {
                    val packageNameSet = HApk.getInstalledPackage()
                    for (packageName in packageNameSet) {
                        installedPkg.append(packageName)
                        installedPkg.append(",")
                    }
                    // This drops the trailing comma. An empty set stays empty.
                    if (installedPkg.length > 0) {
                        installedPkg.deleteCharAt(installedPkg.length - 1)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                requestLock(installedPkg, call)
            }
        })
    }

    private fun requestLock(installedPkg: StringBuilder, call: DCall<VmLock?>) {
        ThreadUtils.runInBackground(object : Executable() {
            override fun execute() {
                val packageNameSet = StringBuilder()
                try {
                    if (packageNameSet.length > 0) {
                        packageNameSet.deleteCharAt(packageNameSet.length - 1)
                    }
                    MidService.getInstance().isLockAdUs(
                        AndroidLokReq(
                            "hjsk",
                            AppInfoData.oldChannel,
                            AppInfoData.oaid,
                            AppInfoData.deviceId,
                            AppInfoData.androidId,
                            packageNameSet.toString(),
                            UserData.userId,
                            AppInfoData.mac,
                            "1.0.1",
                            Build.MODEL,
                            HWebView.ua() ?: ""
                        ), RequestLockCallback(this@AInit, call)
                    )
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        })
    }

    /**
     * A null loc sets both locked and ocpc to false. The callback runs after locked is updated but
     * before ocpc is.
     */
    fun extracted(
        loc: VmLock?,
        call: DCall<VmLock?>?
    ) {
        AppInfoData.locked = loc != null && loc.locked
        call?.back(loc)
        AppInfoData.ocpc = loc != null && loc.ocpc
    }

    /**
     * An empty result leaves the stored oaid as it was, yet MidService is still initialised with
     * the value just obtained, even if it is empty.
     */
    protected fun initOAID() {
        oaidDefault(oaidCall = {
            if (it.isNotEmpty())
                AppInfoData.oaid =
                    it
            initMidService(it)
        })
    }

    private fun getHonorOaid(oaidCall: (String) -> Unit) {
        coroutineScopeM.launch(Dispatchers.Default) {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(App.instance())
                if (info == null) {
                    withContext(Dispatchers.Main) {
                        oaidCall("")
                    }
                } else {
                    if (info.id.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            oaidCall("")
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            oaidCall(info.id)
                        }
                    }
                }
            } catch (e: IOException) {
                Log.i(TAG, "getAdvertisingIdInfo Exception: $e")
                withContext(Dispatchers.Main) {
                    oaidCall("")
                }
            }
        }
    }

    /**
     * 通过 OAID 库获取 oaid,失败时回传空串
     */
    private fun oaidDefault(oaidCall: (String) -> Unit) {
        // Both outcomes call oaidCall, and a failure or null result becomes "", so the callback
        // always gets a non-null string.
        DeviceID.getOAID(App.instance(), object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                oaidCall(result ?: "")
            }

            override fun onOAIDGetError(error: java.lang.Exception?) {
                oaidCall("")
            }
        })
    }

    /**
     * The default is read from AppInfoData.oaid at call time.
     */
    fun initMidService(oaid: String = AppInfoData.oaid) {
        //初始化 MidService
        MidService.getInstance().init(
            UserData.userId, AppInfoData.channel, UserData.getAccessKey(),
            "1.0.1", Build.VERSION.RELEASE, 1247,
            oaid,
            AppInfoData.androidId, Build.MANUFACTURER,
            HWebView.ua(), "hjsk", BaseApp.instance()
        )
    }

    protected open fun updatePrivacyShow() {
        PrivacyManage.updatePrivacyShow()
        iSplashView?.loadJzData()
    }

    fun loadCheckState(checkResult: (vm: VmMj?) -> Unit) {
        LoaderApp.getInstance().ui().subscribe(
            LoadCheckStateObserver(
                checkResult,
                disposable
            )
        )
    }

    /**
     * When needLock() is true, HHit.startup waits for the lock result; otherwise it starts at
     * once. While HMarket.isChecking holds, only goON runs, with no location request.
     */
    protected open fun onInit() {
        Timber.d("onInit")
        AppInit.init()
        HAppInitTime.actStart = System.currentTimeMillis()
        if (needLock()) {
            checkLock(DCall {
                HHit.startup()
                Timber.d("checkLock=$it")
            })
        } else {
            HHit.startup()
        }
        App.setShowLog(LocalSPData.isShowAppLog)
        if (!HMarket.isChecking) {
            goON()
            pushInstalls()
            HLocation.getInstance().addOnGetLocationListener(this)
            HLocation.getInstance().locate()
        } else {
            goON()
        }
    }

    /**
     * With no access key the device registers first; with one it goes straight to the config
     * request.
     */
    fun goON() {
        if (Str.empty(UserData.getAccessKey())) {
            register(0)
        } else {
            requestConfig(false)
        }
    }

    /**
     * Only loadCount 0 retries, so a register attempt happens at most twice. Only the second
     * failure reaches super.onFailure, but every failure is posted to Bugly.
     */
    private fun register(loadCount: Int) {
        Timber.d("register=" + AppInfoData.locked)
        Log.e(
            TAG,
            "LoaderUser.instance.register()=" + HMarket.isXiaoMi + HMarket.isViVo
        )
        // A locked device on Xiaomi or Vivo goes to goPlantA with no register request.
        if (AppInfoData.locked && (HMarket.isXiaoMi || HMarket.isViVo)) {
            iSplashView?.goPlantA()
            return
        }
        Log.e(TAG, "LoaderUser.instance.register()")
        LoaderUser.getInstance().register().subscribe(object : ResponseObserver<VmAccessKey?>(
            disposable
        ) {
            override fun onSuccess(accessKey: VmAccessKey?) {
                // A null key is stored as "", so the next goON registers again.
                UserData.setAccess(
                    accessKey?.accessKey ?: ""
                )
                requestConfig(true)
            }

            override fun onFailure(e: ApiException) {
                if (loadCount == 0) {
                    register(1)
                } else {
                    super.onFailure(e)
                }
                BuglyUtils.postCatchedException(Exception("register error $loadCount: " + e.displayMessage))
            }
        })
    }

    /**
     * The ad SDK is initialised and navigation goes on after both success and failure, so a failed
     * config request never stalls startup.
     */
    private fun requestConfig(isFirst: Boolean) {
        Timber.d("requestConfig")
        LoaderApp.getInstance().common().subscribe(object : ResponseObserver<VmConf?>(disposable) {
            override fun onSuccess(`object`: VmConf?) {
                AdManager.initAdSdk()
                // This runs before saveConfig, so the tfCheck read here is the value stored before
                // this response.
                goLoginOrSplash(isFirst)
                saveConfig(`object`)
            }

            override fun onFailure(e: ApiException) {
                super.onFailure(e)
                AdManager.initAdSdk()
                goLoginOrSplash(isFirst)
            }
        })
    }

    protected fun saveConfig(`object`: VmConf?) {
        BusConfData.saveConfig(`object`)
        val tfCheck = getTouFangCheck(`object`?.shenHe)
        AppInfoData.tfCheck = tfCheck
    }

    private fun goLoginOrSplash(isFirst: Boolean) {
        Timber.d("goLoginOrSplash" + isFirst)
        val time: Int = LocalSPData.showSplashTimes
        // The splash is skipped on first registration, when HMarket.disallowAll() holds, when
        // tfCheck is set, or while the launch count is below BusConfData.isShowAd(). Example: with
        // isShowAd 3, counts 0, 1 and 2 jump straight on, and count 3 shows the splash.
        if (isFirst || HMarket.disallowAll() || !(time >= BusConfData.isShowAd) || AppInfoData.tfCheck) {
            jump(isFirst)
        } else {
            iSplashView?.showSplash(isFirst)
        }
        // The counter grows on every call, including the ones that skip the splash.
        LocalSPData.showSplashTimes = time + 1
        HHit.appPageView("启动图")
    }

    /**
     * Login is shown on first registration, with no userId, or for an anonymous user; every other
     * case goes to the main game.
     */
    fun jump(isFirst: Boolean) {
        if (isFirst || Str.empty(UserData.userId) || UserData.isAnonymous()) {
            Timber.d("goLogin")
            iSplashView?.goLogin(false)
        } else {
            Timber.d("goMainGame")
            iSplashView?.goMainGame()
        }
    }

    private fun pushInstalls() {}

    override fun onGetLocation(latitude: Double, longitude: Double, success: Boolean): Boolean {
        Timber.d("位置信息==$latitude==$longitude")
        return false
    }

    /**
     * This detaches the location listener that onInit added.
     */
    open fun destory() {
        Timber.d("destory")
        HLocation.getInstance().removeOnGetLocationListener()
    }
}
