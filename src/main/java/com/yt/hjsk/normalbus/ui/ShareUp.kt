/*
 * Builds an invitation image off screen and sends it to a chosen share target. share() fills a
 * detached layout with the user's invite code, avatar and shortened nickname, then asks
 * LoaderShare for a link; when the link arrives it is turned into a QR code and placed in the
 * layout. The layout is then measured to screen size, drawn into a bitmap and written to a cache
 * file. finalShare() picks a target activity by channel and hands the file over through an
 * ACTION_SEND chooser. The companion's share helpers are public and can also be called directly
 * with an existing file.
 */
package com.yt.hjsk.normalbus.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.FileProvider

import com.android.base.application.BaseApp
import com.android.base.glide.GlideApp
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.helper.download.DownloadWrapper
import com.android.base.rxnet.exception.ApiException
import com.android.base.utils.Obj
import com.android.base.zxing.utils.QRCodeUtil
import com.yt.hjsk.R
import com.yt.hjsk.databinding.LayoutShareBinding
import com.yt.hjsk.middleads.BytedannceManager
import com.yt.hjsk.normalbus.helper.HUrl
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderShare
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.utils.AppFileProvider

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * Each instance keeps the activity, channel and inflated layout for one share call, so share()
 * must run before any of the private steps.
 */
class ShareUp private constructor() {
    /**
     * Set in createView() and read later by the network callback and viewToBitmap(), so
     * createView() has to run before pullData().
     */
    private lateinit var bind: LayoutShareBinding
    private var mActivity: Activity? = null
    private var channel: String? = null

    /**
     * The network reply can arrive after the activity has closed, so shareOut() checks this before
     * drawing or starting another activity.
     */
    private val isCheck: Boolean
        get() = mActivity != null && !mActivity!!.isDestroyed

    companion object {
        const val SHARE_CHANNEL_MOMENT = "moment"
        const val SHARE_CHANNEL_WX = "wechat"
        const val SHARE_CHANNEL_QQ = "qq"
        const val SHARE_CHANNEL_QZONE = "qzone"

        const val REQUEST_CODE_SHARE = 0x065

        /**
         * Both sizes are read once, when the companion is first used; the shared image is always
         * the full screen size measured at that time.
         */
        private val IMG_WIDTH = Ui.getScreenWidth()
        private val IMG_HEIGHT = Ui.getScreenHeight()

        /**
         * Side of the square QR bitmap, converted from 90dp to pixels.
         */
        private val QR_WIDTH_HEIGHT = Ui.dip2px(90).toInt()

        fun create(): ShareUp {
            return ShareUp()
        }


        /**
         * 根据Bitmap生成文件
         */
        private fun getFileByBitmap(bitmap: Bitmap?): File {
            //将要保存图片的路径
            val fileRootDir = DownloadWrapper.getRootCachePath()
                .toString() + File.separator + "sharePicsss"
            val fileDir = File(fileRootDir)
            // Wiping the folder before each write removes every earlier share image, so after this
            // call only the new file is left in it.
            deleteDirectory(fileDir)
            if (!fileDir.exists()) {
                fileDir.mkdir()
            }
            val bitmapFile =
                File(fileRootDir + File.separator + System.currentTimeMillis() + "_share.png")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(bitmapFile)
                if (null != bitmap) {
                    // Quality 30 keeps the file small. A null bitmap still leaves an empty file
                    // behind, and saveBitmap() will accept that file because it exists.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                Obj.close(fos)
            }
            return bitmapFile
        }

        private fun deleteDirectory(folder: File) {
            if (folder.exists()) {
                // If listing fails, the method returns without trying to delete the folder itself.
                val allFiles: Array<File> = folder.listFiles() ?: return
                for (file in allFiles) {
                    if (file.isDirectory()) {
                        deleteDirectory(file)
                    } else {
                        file.delete()
                    }
                }
            }
            // Runs even when the folder is missing, in which case delete() just returns false;
            // File.delete() only removes a directory once it is empty.
            folder.delete()
        }

        fun shareWXImage(fragment: Activity?, imageFile: File?) {
            shareImageTo(fragment, imageFile, componentNameWX())
        }

        fun shareQQImage(fragment: Activity?, imageFile: File?) {
            shareImageTo(fragment, imageFile, componentNameQQ())
        }

        fun shareMomentImage(fragment: Activity?, content: String?, imageFile: File?) {
            // Unlike the other helpers, this one also returns quietly when the file is null.
            if (fragment == null || imageFile == null) return
            try {
                val intent = Intent(Intent.ACTION_SEND)
                // finalShare() always passes an empty string here.
                intent.putExtra("Kdescription", content)
                val uriForFile: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    uriForFile = FileProvider.getUriForFile(
                        BaseApp.instance().applicationContext,
                        AppFileProvider::class.java.name,
                        imageFile
                    )
                } else {
                    uriForFile = Uri.fromFile(imageFile)
                }
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                intent.component = componentNameWXCircle()
                // The explicit component chooses the target activity; the chooser wraps the intent
                // before it is started.
                fragment.startActivity(Intent.createChooser(intent, "分享"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.show("未安装微信")
            }
        }

        /**
         * Used by shareWXImage and shareQQImage. On API 24 and up imageFile must not be null: the
         * !! would throw, and only ActivityNotFoundException is caught here.
         */
        fun shareImageTo(fragment: Activity?, imageFile: File?, componentName: ComponentName?) {
            if (fragment == null) return
            try {
                val intent = Intent(Intent.ACTION_SEND)
                val uriForFile: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    uriForFile = FileProvider.getUriForFile(
                        BaseApp.instance().applicationContext,
                        AppFileProvider::class.java.name,
                        imageFile!!
                    )
                } else {
                    uriForFile = Uri.fromFile(imageFile)
                }
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                intent.component = componentName
                fragment.startActivity(Intent.createChooser(intent, "分享"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.show("未安装微信")
            }
        }

        fun shareFileTo(fragment: Activity?, imageFile: File?, componentName: ComponentName?) {
            if (fragment == null) return
            try {
                val intent = Intent(Intent.ACTION_SEND)
                val uriForFile: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    uriForFile = FileProvider.getUriForFile(
                        BaseApp.instance().applicationContext,
                        AppFileProvider::class.java.name,
                        imageFile!!
                    )
                } else {
                    uriForFile = Uri.fromFile(imageFile)
                }
                // Same flow as shareImageTo, but the MIME type accepts any file type, not only
                // images.
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                intent.component = componentName
                fragment.startActivity(Intent.createChooser(intent, "分享"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.show("未安装微信")
            }
        }

        fun componentNameWX(): ComponentName {
            return ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        }

        private fun componentNameWXCircle(): ComponentName {
            return ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        }

        private fun componentNameQQ(): ComponentName {
            return ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        }
    }

    /**
     * 按指定渠道生成邀请图并分享
     */
    fun share(activity: Activity?, channel: String?): ShareUp {
        // A missing or destroyed activity ends the call at once, with no layout built and no
        // request sent.
        if (activity == null || activity.isDestroyed) return this
        mActivity = WeakReference(activity).get()
        this.channel = channel
        // Order matters: the layout must exist before the link request, because the success
        // callback writes the QR code into it.
        createView()
        pullData()
        return this
    }

    private fun createView() {
        val inflater = LayoutInflater.from(mActivity!!)
        // Inflated with no parent and never attached; it is only measured and drawn by hand in
        // viewToBitmap().
        bind = LayoutShareBinding.inflate(inflater, null, false)

        bind.tvInviteCode.text = "我的邀请码：" + UserData.userId
        GlideApp.with(mActivity!!)
            .load(UserData.photoUrl)
            .override(Ui.dip2px(50), Ui.dip2px(50))
            .placeholder(R.mipmap.ic_launcher)
            .into(bind.icAvatar)

        var showN = UserData.nickNameT
        //用户昵称达到5个字符的，只显示前5个字符
        if (showN.length >= 5) {
            showN = showN.substring(0, 5)
            showN +=  ".."
        }

        val content =
            """
             Hi，我是$showN
             一起来体验好剧时刻，
             享受轻松挣钱的快乐吧～
             """.trimIndent()

        bind.tvContent.text = content
    }

    private fun pullData() {
        LoaderShare.instance.getShare().subscribe(object : ResponseObserver<String>(null) {
            override fun onSuccess(url: String) {
                // The link from the server is extended through HUrl's put calls before it is
                // encoded as a QR code.
                val homePageUrl = HUrl.with(url)
                    .putEnv()
                    .putOs()
                    .putPkgId()
                    .putUserId()
                    .toUrl()

                Timber.d("分享链接==$homePageUrl")
                val qrBitmap = QRCodeUtil.strToQR(homePageUrl, QR_WIDTH_HEIGHT, QR_WIDTH_HEIGHT)
                // Sharing only goes ahead when the QR code was made; otherwise the user gets a
                // retry message.
                if (qrBitmap != null) {
                    bind.ivZxing.setImageBitmap(qrBitmap)
                    shareOut()
                } else {
                    Toast.show("处理失败，请重试！")
                }
            }

            override fun onFailure(apiException: ApiException) {
                super.onFailure(apiException)
                Toast.show("获取分享链接失败，请稍后再试！")
            }
        })
    }

    private fun shareOut() {
        // Runs inside the network callback, when the activity may already be gone.
        if (!isCheck) return
        val bitmap = viewToBitmap()
        val bitmapFile = saveBitmap(bitmap)
        if (bitmapFile != null) finalShare(bitmapFile)
    }

    private fun viewToBitmap(): Bitmap {
        // EXACTLY forces the root to the screen size whatever its layout params say, because a
        // detached view has no parent to size it.
        val measureSpecWidth = View.MeasureSpec.makeMeasureSpec(IMG_WIDTH, View.MeasureSpec.EXACTLY)
        val measureSpecHeight = View.MeasureSpec.makeMeasureSpec(IMG_HEIGHT, View.MeasureSpec.EXACTLY)
        bind.root.measure(measureSpecWidth, measureSpecHeight)
        // Without layout() the children have no positions, and draw() would produce a blank or
        // broken image.
        bind.root.layout(0, 0, bind.root.measuredWidth, bind.root.measuredHeight)

        val bitmap =
            Bitmap.createBitmap(bind.root.measuredWidth, bind.root.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        bind.root.draw(canvas)
        return bitmap
    }


    private fun saveBitmap(bitmap: Bitmap?): File? {
        var path: File? = null
        val bitmapFile = getFileByBitmap(bitmap)
        // Null is returned only if the file does not exist after the write attempt.
        if (bitmapFile.exists()) {
            path = bitmapFile
        }
        if (path != null) {
            Timber.d("微信分享图 路径=" + path.absolutePath)
        }
        return path
    }

    private fun finalShare(allShareBitmapFile: File) {
        // The report is sent before dispatch, so it fires even when the channel matches none of
        // the cases below and nothing is shared.
        BytedannceManager.reportHttp(BytedannceManager.SCENE_SEND_INVITE, BytedannceManager.TYPE_SEND_INVITE)
        when (channel) {
            SHARE_CHANNEL_WX -> {
                shareWXImage(mActivity, allShareBitmapFile)
            }
            SHARE_CHANNEL_MOMENT -> {
                shareMomentImage(mActivity, "", allShareBitmapFile)
            }
            // QQ and QZONE both open the same QQ component.
            SHARE_CHANNEL_QQ, SHARE_CHANNEL_QZONE -> {
                shareQQImage(mActivity, allShareBitmapFile)
            }
        }
    }
}
