/*
 * Task whose execute deletes the APK download folder on external storage through the Glide cache
 * utility's folder deletion.
 */
package com.yt.hjsk.normalbus.ui.personal

import android.os.Environment
import com.android.base.glide.GlideCatchUtil
import com.android.base.helper.Executable
import com.android.base.helper.download.DownLoadManager
import java.io.File

/**
 * 清除缓存线程
 */
internal class ClearAppCacheTask : Executable() {
    override fun execute() {
        // The path is the external storage root joined with DownLoadManager.APK_DIR.
        GlideCatchUtil.getInstance()
            .deleteFolderFile(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + DownLoadManager.APK_DIR, false
            )
    }
}
