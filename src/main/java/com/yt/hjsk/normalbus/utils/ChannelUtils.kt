/*
 * Works out the APK's distribution channel by trying several readers in a fixed order, then
 * records it in AppInfoData. The first channel ever seen is kept in LocalSPData.beforeUpdateMarket
 * and is reported as oldChannel from then on, while channel always follows the current APK. The
 * file-based overloads read the channel from the APK signing block, preferring v2 over v1.
 */
package com.yt.hjsk.normalbus.utils

import android.content.Context
import com.android.base.application.BaseApp
import com.android.base.utils.Str
import com.bytedance.hume.readapk.HumeSDK
import com.kwai.monitor.payload.TurboHelper
import com.leon.channel.reader.ChannelReader
import com.meituan.android.walle.WalleChannelReader
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.LocalSPData
import java.io.File

object ChannelUtils {

    /**
     * The context parameter is ignored because every reader uses BaseApp.instance(). The order is
     * TurboHelper, the APK signature, HumeSDK, then Walle, and each reader is tried only if the
     * previous one returned null or empty.
     */
    fun getChannel(context: Context):String {
        var channel = TurboHelper.getChannel(BaseApp.instance()) ?: ""
        if (Str.empty(channel)) {
            channel = getGDTChannel(BaseApp.instance())
            if (Str.empty(channel)) {
                channel = HumeSDK.getChannel(BaseApp.instance()) ?: ""
                if (Str.empty(channel)) {
                    channel = WalleChannelReader.getChannel(BaseApp.instance()) ?: ""
                }
            }
        }
        // If every reader comes back empty, this fixed value is used, and on a first run it is
        // also saved as the first channel.
        if (Str.empty(channel)) {
            channel = "ALIYUN_MAN_CHANNEL"
        }
        val beforeUpdateMarket = LocalSPData.beforeUpdateMarket
        // Example: a first launch with channel "A" stores "A"; after an update to an APK with
        // channel "B", channel is "B" and oldChannel stays "A".
        if (Str.empty(beforeUpdateMarket)) {
            AppInfoData.channel = channel
            AppInfoData.oldChannel = channel
            LocalSPData.beforeUpdateMarket = channel
        } else {
            AppInfoData.channel = channel
            AppInfoData.oldChannel = beforeUpdateMarket
        }
        return channel
    }

    private fun getGDTChannel(context: Context): String {
        return getChannel(getApkPath(context))
    }

    /**
     * A null or empty path returns "" without touching the file system.
     */
    fun getChannel(apkPath: String?): String {
        return if (Str.empty(apkPath)) "" else getChannel(File(apkPath!!))
    }


    private fun getChannel(apkFile: File): String {
        var channel: String? = ChannelReader.getChannelByV2(apkFile) //优先取 v2 签名里的渠道信息
        if (channel == null) {
            channel = ChannelReader.getChannelByV1(apkFile)  //取不到再从 v1 签名里取
        }
        return if (channel != null) channel else ""
    }

    /**
     * sourceDir is the installed APK path. Any throwable is printed and turned into null, which
     * getChannel maps to "".
     */
    private fun getApkPath(context: Context): String? {
        return try {
            val appInfo = context.applicationInfo ?: return null
            appInfo.sourceDir
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            null
        }
    }
}
