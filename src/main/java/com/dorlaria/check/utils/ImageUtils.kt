/*
 * Saves a bitmap as a PNG where the device gallery can show it, choosing the route by SDK level.
 * From Android 10 (Q) it inserts a MediaStore row under Pictures and streams the image into it;
 * below that it writes a file in the app's external pictures directory, registers it with
 * insertImage and broadcasts a media scan. Outcomes are reported with toasts.
 */
package com.dorlaria.check.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.android.base.helper.Toast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    fun saveBitmap(activity: Context, bitmap: Bitmap) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            saveBitmapQ(activity,bitmap)
        } else {
            saveBitmapOld(activity,bitmap)
        }
    }

    fun saveBitmapOld(activity: Context, bitmap: Bitmap) {
        // Names are the current time in milliseconds plus "code.png", e.g. "12345code.png", so
        // saves in the same millisecond share a name.
        val fileName = System.currentTimeMillis().toString() + "code.png"
        val path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File("${path?.path}/$fileName")

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Runs even when writing failed; insertImage then throws FileNotFoundException for the
        // missing file, which shows the failure toast.
        try {
            MediaStore.Images.Media.insertImage(activity.contentResolver, file.absolutePath, fileName, null)
            Toast.show("保存成功，请您到 相册/图库 中查看")
        } catch (e: FileNotFoundException) {
            Toast.show("保存失败")
            e.printStackTrace()
        }
        // 发送广播，通知刷新图库的显示
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.path))))
    }

    fun saveBitmapQ(activity: Context, bitmap: Bitmap) {
        try {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, (System.currentTimeMillis().toString() + "code.png")) //文件名称
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png") //文件类型
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES) //存储相对路径
            val insertUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (insertUri == null || TextUtils.isEmpty(insertUri.toString())) {
                Toast.show("保存失败")
            } else {
                val contentResolver = activity.contentResolver
                val outputStream = contentResolver.openOutputStream(insertUri)
                // use closes the stream after compress, whose Boolean result picks the success or
                // failure toast.
                if (outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }) {
                    Toast.show("保存成功")
                } else {
                    Toast.show("保存失败")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
