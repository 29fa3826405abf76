/*
 * Writes a string to djData/logData.json under the download cache root, replacing any earlier
 * file, and then passes the file's absolute path to the callback. If an IOException occurs, the
 * stack trace is printed and the callback is not called.
 */
package com.yt.hjsk.normalbus.utils

import com.android.base.helper.download.DownloadWrapper
import java.io.File
import java.io.FileWriter
import java.io.IOException
import timber.log.Timber

object DjDataUtils {

    fun inputFile(cert:String,callback: (String) -> Unit) {
        val certFile = getLocalPemFile()
        if (certFile.exists()) certFile.delete()
        try {
            val fw = FileWriter(certFile) //创建文件并写入内容
            fw.write(cert)
            fw.close()
            Timber.d("日志写入结束")
            val path = certFile.absolutePath
            callback.invoke(path)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getLocalPemFile(): File {
        val pemFiles = DownloadWrapper.getRootCachePath().toString() + File.separator + "djData"
        val photoFile = File(pemFiles)
        if (!photoFile.exists()) {
            // mkdir creates only the last directory level, so the cache root must already exist.
            photoFile.mkdir() //创建文件夹
        }
        return File(pemFiles + File.separator + "logData.json")
    }
}
