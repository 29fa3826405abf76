/*
 * Decides whether an update should be offered and drives the upgrade UI. renderUpgrade stores the
 * activity and checks canUpgrade. It then shows either a forced dialog or, after a delay, an
 * optional overlay. Both confirm actions pass url and version to DownLoadManager with the one
 * shared callback. That callback builds a DownloadView from the stored activity when a download is
 * ready, feeds it percentages and hides it on success or failure.
 */
package com.yt.hjsk.normalbus.network.model

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import com.android.base.bus.base.BaseVm
import com.android.base.helper.Toast
import com.android.base.helper.download.DownLoadManager
import com.android.base.helper.download.HttpDownloader
import com.yt.hjsk.normalbus.pop.NDialog
import com.yt.hjsk.normalbus.utils.hit.HHit
import com.yt.hjsk.normalbus.weights.DownloadView
import java.io.File

class VmVersion : BaseVm() {
    var updateFlag = 0
    var desc = ""
    var url = ""
    var version = ""
    var versionDot = ""

    /**
     * True only when version is non-empty, parses to an integer above 101 and updateFlag is not
     * negative. For example, "109" with flag 1 passes, while "101" fails. A non-empty version must
     * be a decimal integer string.
     */
    fun canUpgrade(): Boolean {
        return !TextUtils.equals("", version) &&
                (version.toInt() > 101) &&
                updateFlag >= 0
    }

    @Transient
    private var activity: Activity? = null

    @Transient
    private var handler: Handler? = null

    /**
     * The activity is stored before the null check, so a null argument also clears the reference
     * that the download callback reads.
     */
    fun renderUpgrade(activity: Activity?) {
        this.activity = activity
        if (activity == null) return
        if (canUpgrade()) {
            // Flag 1 takes the forced path; any other non-negative flag gets the optional overlay
            // after a delay.
            if (updateFlag == 1) {
                NDialog.updateMust(activity, {
                    DownLoadManager.getInstance().upgradeApk(url, version, callback)
                    Toast.show("正在更新")
                    HHit.appClick("强制升级", "现在升级")
                }, {
                    HHit.appClick("强制升级", "退出应用")
                    // Declining the forced update finishes the activity.
                    activity.finish()
                })
            } else {
                // The handler is created once and then reused by later calls.
                if (handler == null) {
                    handler = Handler()
                }
                handler!!.postDelayed({ renderUpgradeOverlay(activity) }, 2000)
            }
        }
    }

    fun renderUpgradeOverlay(activity: Activity) {
        // Stored again because this method can be called directly, without going through
        // renderUpgrade.
        this@VmVersion.activity = activity
        NDialog.updateNormal(activity, desc, {
            DownLoadManager.getInstance().upgradeApk(url, version, callback)
            Toast.show("正在更新")
            HHit.appClick("建议升级", "现在升级")
        }, {
        })
    }

    /**
     * One callback serves both dialogs, so its downloadView field is shared across downloads.
     */
    private val callback: HttpDownloader.DownloadCallback =
        object : HttpDownloader.DownloadCallback {
            var downloadView: DownloadView? = null
            override fun onReady(totalProgress: Long) {
                // Without an activity no view is created, so the later progress and success calls
                // do nothing.
                if (activity != null) {
                    downloadView = DownloadView(activity!!)
                    downloadView?.setVersion(versionDot)
                    downloadView?.show()
                }
            }

            override fun onSuccess(file: File) {
                if (downloadView != null) {
                    downloadView?.hide()
                }
            }

            override fun onLoading(currentProgress: Long, totalProgress: Long) {
                if (downloadView != null) {
                    // Skips updates when the total size is unknown, which also avoids a division
                    // by zero.
                    if (totalProgress == 0L) {
                        return
                    }
                    // Multiplying before dividing keeps integer precision: 512 of 2048 gives 51200
                    // / 2048 = 25.
                    val progress = (currentProgress * 100 / totalProgress).toInt()

                    downloadView?.renderProgress(progress)
                }
            }

            override fun onFailure(failureMessage: String) {
                downloadView?.hide()
            }
        }

    companion object {
        /**
         * Builds a sample forced-update instance from fixed values.
         */
        fun mock(): VmVersion {
            return VmVersion().apply {
                desc = """
                    1.设备更稳定
                    2.计步更准确
                    3.更好用
                    4.更新奖励
                """.trimIndent()
                version = "109"
                versionDot = "v1.0.9"
                updateFlag = 1
                url = "https://cdn.example/app/app-release.apk"
            }
        }
    }

}
