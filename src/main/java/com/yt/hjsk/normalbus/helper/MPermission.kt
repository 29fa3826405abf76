/*
 * Requests runtime permissions through RxPermissions and reports the outcome to a DCall: phone
 * state, fine location and external storage together, and calendar separately. applyPermission
 * returns at once when all three are already granted; otherwise it may skip the request if
 * LocalSPData.checkPermission already holds today's day of year. finalApply picks which
 * permissions to ask for, either all three or a combination configured in VmMj.applyPermission,
 * and sends denials to checkResult. checkResult shows a toast naming the missing required
 * permissions and, one second later on a shared handler, opens this app's system settings page
 * with a request code; on that path the DCall is not called.
 */
package com.yt.hjsk.normalbus.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import com.android.base.bus.permissions.RxPermissions
import com.android.base.helper.I18nCalendar
import com.android.base.helper.Toast
import com.android.base.utils.DCall
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.storage.LocalSPData
import timber.log.Timber

object MPermission {
    /**
     * Request code for the settings page opened after a denial of the main permission set; the
     * calendar flow passes the literal 3001, which equals PERMISSION_REQUEST_INIT_CALENDAR.
     */
    const val PERMISSION_REQUEST_INIT = 3000
    const val PERMISSION_REQUEST_INIT_CALENDAR = 3001
    var mmConfig: VmMj? = null

    /**
     * 延迟申请权限的策略
     */
    fun setConfig(config: Boolean) {
        LocalSPData.delayApplyPermission = config
    }

    fun isDelayApplyPermission(): Boolean {
        return LocalSPData.delayApplyPermission
    }

    private var handler: Handler? = null
    /**
     * Created lazily on the first call; Handler() binds to the looper of the calling thread, so
     * that first call fixes the thread on which delayed settings launches run.
     */
    fun getHandler(): Handler {
        if (null == handler) {
            handler = Handler()
        }
        return handler!!
    }

    /**
     * 申请权限
     */
    fun applyPermission(activity: Activity?, vmMj: VmMj?, call: DCall<Boolean>) {
        // With a null config, every required flag is false, which makes notAllRequired 1.
        var permNew = vmMj?.permNew ?: VmMj.PermNew(false, false, false)
        if (activity == null || activity.isDestroyed) {
            return
        }
        // 0 only when location, phone and storage are all required. For example, phone and
        // location true with storage false gives 1, so the once-a-day limit can apply.
        val notAllRequired = if (permNew.location && permNew.phone && permNew.storage) 0 else 1
        val nday = I18nCalendar.now().dayOfYear()
        val rxPermissions = RxPermissions(activity)
        val granted = rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)
        val grantedLocation = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        val grantedWrite = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Already holding all three: the call reports true with no request and no day check.
        if (granted && grantedLocation && grantedWrite) {
            call.back(true)
            return
        }
        //总开关
        val dayApplyPermission = FunctionSingle.instance.function.dayApplyPermession()
        // The daily limit applies only when not all permissions are required and
        // dayApplyPermession is positive; otherwise every call asks again.
        if (notAllRequired != 0 && dayApplyPermission > 0) {
            // 当天已检查过则不再申请
            if (nday != LocalSPData.checkPermission) {
                finalApply(activity, call, rxPermissions, vmMj)
            } else {
                // Already checked today: only the phone-state grant is reported, and no prompt is
                // shown.
                call.back(rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE))
            }
        } else {
            finalApply(activity, call, rxPermissions, vmMj)
        }
    }

    private fun finalApply(
        activity: Activity,
        call: DCall<Boolean>,
        rxPermissions: RxPermissions,
        mmConfig: VmMj?
    ) {
        Timber.d("申请权限==$mmConfig")
        val applyPermission = mmConfig?.permNew ?: VmMj.PermNew(false, false, false)
        // A missing config or goOcpcConfig false means all three permissions are requested
        // together.
        if (null == mmConfig || !mmConfig.goOcpcConfig) {
            rxPermissions
                .request(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { result ->
                    if (result) {
                        call.back(rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE))
                    } else {
                        checkResult(
                            activity,
                            call,
                            applyPermission,
                            rxPermissions
                        )
                    }
                }
        } else {
            // 按配置组合申请权限
            val mmConfig = mmConfig.applyPermission
                ?: VmMj.ApplyPermission(false, false, false, false)
            // Shared handler for every branch below: a true result reports the phone-state grant,
            // and a false result goes to checkResult with the required flags from permNew.
            val call1: (Boolean) -> Unit = {
                Timber.d("申请权限结果排列组合==$it")
                if (it) {
                    call.back(rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE))
                } else {
                    checkResult(
                        activity,
                        call,
                        applyPermission,
                        rxPermissions
                    )
                }
            }
            when {
                mmConfig.phone && mmConfig.location && mmConfig.storage -> {
                    rxPermissions
                        .request(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe {
                            call1(it)
                        }
                }
                mmConfig.phone && mmConfig.location -> {
                    rxPermissions
                        .request(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ).subscribe {
                            call1(it)
                        }
                }
                mmConfig.phone && mmConfig.storage -> {
                    rxPermissions
                        .request(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe {
                            call1(it)
                        }
                }
                mmConfig.location && mmConfig.storage -> {
                    rxPermissions
                        .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe {
                            call1(it)
                        }
                }
                mmConfig.phone -> {
                    rxPermissions
                        .request(
                            Manifest.permission.READ_PHONE_STATE
                        ).subscribe {
                            call1(it)
                        }
                }
                mmConfig.location -> {
                    rxPermissions
                        .request(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ).subscribe {
                            call1(it)
                        }
                }
                mmConfig.storage -> {
                    rxPermissions
                        .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe {
                            call1(it)
                        }
                }
                else -> {
                    // Nothing is configured, so the call reports false without prompting.
                    call.back(false)
                }
            }
        }

    }

    /**
     * 判断需要的权限是否还有未授予的
     */
    fun checkResult(
        activity: Activity,
        call: DCall<Boolean>,
        applyPermission: VmMj.PermNew,
        rxPermissions: RxPermissions
    ) {
        // Lists only permissions marked required in permNew and still missing, in the order phone,
        // storage, location.
        var md = StringBuilder()
        md.append("点击权限并打开")
        if (applyPermission.phone && !rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)
        ) {
            md.append(" \"电话\" ")
        }
        if (applyPermission.storage && !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            md.append(" \"存储\" ")
        }
        if (applyPermission.location && !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            md.append(" \"位置\" ")
        }
        md.append("权限")
        // Opens settings once if any required permission is missing. Otherwise it reports the
        // phone-state grant and stores today's day of year, so applyPermission skips the request
        // for the rest of the day. If permNew marks nothing as required, a denial still takes the
        // else branch.
        when {
            applyPermission.phone && !rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE) -> {
                applyHint(activity, md.toString())
            }
            applyPermission.location && !rxPermissions.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                applyHint(activity, md.toString())
            }
            applyPermission.storage && !rxPermissions.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) -> {
                applyHint(activity, md.toString())
            }
            else -> {
                call.back(rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE))
                val nday = I18nCalendar.now().dayOfYear()
                LocalSPData.checkPermission = nday
            }
        }
    }

    /**
     * 申请日历权限
     */
    fun applyCalendar(activity: Activity?, call: DCall<Boolean>) {
        if (activity == null || activity.isDestroyed) {
            return
        }
        val rxPermissions = RxPermissions(activity)
        val granted = rxPermissions.isGranted(Manifest.permission.WRITE_CALENDAR)
        val granted1 = rxPermissions.isGranted(Manifest.permission.READ_CALENDAR)
        if (granted && granted1) {
            call.back(true)
            return
        }
        // Read first and then cleared, so only the first request ever made treats a denial as a
        // plain false; later denials check the rationale.
        val firstapplycanlendar = LocalSPData.firstapplycanlendar
        LocalSPData.firstapplycanlendar = false
        rxPermissions
            .request(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
            .subscribe { result ->
                if (result) {
                    call.back(true)
                } else {
                    if (firstapplycanlendar) {
                        call.back(false)
                    } else {
                        // After a denial, a false rationale means the system will no longer show
                        // the dialog, so the user is sent to settings with code 3001 and call is
                        // not invoked.
                        if (!rxPermissions.shouldShowRequestPermissionRationaleImplementation(
                                activity, Manifest.permission.WRITE_CALENDAR,
                                Manifest.permission.READ_CALENDAR
                            )
                        ) {
                            //选中不再提示
                            applyHint(activity, "请在应用设置界面，手动打开日历权限", 3001)
                        } else {
                            call.back(false)
                        }
                    }
                }
            }
    }

    /**
     * 弹出去授权
     */
    fun applyHint(activity: Activity?, msg: String) {
        // The toast appears at once and the settings page opens 1000 ms later; if activity is null
        // by then, startSettings does nothing.
        Toast.showLong(msg)
        getHandler().postDelayed({
            startSettings(activity, PERMISSION_REQUEST_INIT)
        }, 1000)
    }

    /**
     * 弹出去授权
     */
    fun applyHint(activity: Activity?, msg: String, code: Int) {
        Toast.showLong(msg)
        getHandler().postDelayed({
            startSettings(activity, code)
        }, 1000)
    }

    /**
     * 设置权限
     */
    fun startSettings(activity: Activity?, code: Int) {
        if (null == activity) {
            return
        }
        // Opens the system details page for this app's own package, where the user can grant
        // permissions by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        // The code comes back to this activity's result handling; PERMISSION_REQUEST_INIT and 3001
        // tell the two flows apart.
        activity.startActivityForResult(intent, code)
    }
}
