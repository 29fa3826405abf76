/*
 * Shows a bottom-anchored download progress panel as a separate window attached to the given
 * activity. The constructor prepares the window parameters and inflates the panel once through
 * setUpView, so renderProgress, setVersion, setAppName and setIconUrl can fill the views before or
 * after show. show adds the panel to the WindowManager and hide removes it, with isShown keeping
 * each from running twice. The close button routes through onClick to hide.
 */
package com.yt.hjsk.normalbus.weights

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.base.application.BaseApp
import com.android.base.helper.HSpannable
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.helper.HImages

import java.util.Locale

/**
 * 关于悬浮窗口管理
 *
 * 创建一个Window，再在Window中创建我们需要的View
 */
class DownloadView(private val mActivity: Activity) : View.OnClickListener {
    /**
     * Inflated once and reused across show and hide, so text and progress set earlier are still
     * there when the panel is shown again.
     */
    private var mRootView: RelativeLayout? = null
    private var vDownloadVersion: TextView? = null
    private var vDownloadProgress: ProgressBar? = null
    private var vProgressText: TextView? = null
    private var vIcon: ImageView? = null
    private var isShown = false
    private val mWindowManager: WindowManager
    private val mParams: WindowManager.LayoutParams

    /**
     * 渲染布局
     *
     * @param progress 当前下载进度
     */
    fun renderProgress(progress: Int) {
        vDownloadProgress?.progress = progress
        // %% is a literal percent sign, so 42 is shown as 42%.
        vProgressText?.text = String.format(Locale.CHINA, "%d%%", progress)
    }

    fun show(): DownloadView {
        try {
            // The guard stops a second addView of the same root while it is still shown.
            if (!isShown) {
                try {
                    mWindowManager.addView(setUpView(), mParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isShown = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun hide() {
        if (isShown) {
            mRootView?.let {
                try {
                    // removeView throws IllegalArgumentException for a view not attached to this
                    // window manager; catching it lets hide still clear isShown.
                    mWindowManager.removeView(it)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                isShown = false
            }
        }
    }

    fun setVersion(version: String?) {
        if (vDownloadVersion != null) {
            // The colour span covers characters 0 to 5, which is the four-character prefix plus
            // the full-width colon; the app name from resources and the version follow in the
            // default colour.
            vDownloadVersion?.text = HSpannable.with(
                "正在下载：" + BaseApp.instance()
                    .getString(R.string.app_name) + version + "版本"
            )
                .color(Color.parseColor("#FF5645"), 0, 5).toSpannable()
        }
    }

    fun setAppName(appName: String) {
        if (vDownloadVersion != null) {
            vDownloadVersion?.text =
                HSpannable.with("正在下载: $appName").color(Color.parseColor("#FF5645"), 0, 5)
                    .toSpannable()
        }
    }

    fun setIconUrl(iconUrl: String?) {
        vIcon?.let {
            HImages.glide(mActivity, iconUrl, it, false)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.close_download) {
            hide()
        }
    }

    /**
     * Returns the same root on every call, so repeated show calls never inflate again.
     */
    private fun setUpView(): View? {
        if (mRootView == null) {
            mRootView = LayoutInflater.from(mActivity)
                .inflate(R.layout.__download_progress, null) as RelativeLayout
            mRootView?.let {
                vDownloadVersion = it.findViewById(R.id.download_text)
                vDownloadProgress = it.findViewById(R.id.progress_download)
                vProgressText = it.findViewById(R.id.download_percent)
                vIcon = it.findViewById(R.id.icon)
                val close = it.findViewById<ImageView>(R.id.close_download)
                close.setOnClickListener(this)
                val hasNavbar = ImmersionBar.hasNavigationBar(mActivity)
                val isAtBottom = ImmersionBar.isNavigationAtBottom(mActivity)
                val height = ImmersionBar.getNavigationBarHeight(mActivity)
                // When the navigation bar sits at the bottom, bottom padding equal to its height
                // raises the panel content by that amount inside the full-width bottom window.
                if (hasNavbar && isAtBottom) {
                    it.setPadding(0, 0, 0, height)
                }
            }
        }
        return mRootView
    }

    init {
        mWindowManager = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mParams = WindowManager.LayoutParams()
        // 设置window type
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        // 设置图片格式，效果为背景透明
        mParams.format = PixelFormat.TRANSLUCENT
        // 不获取焦点，窗口外的触摸交给下层窗口
        mParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

        // 设置悬浮窗的位置和宽高
        mParams.gravity = Gravity.BOTTOM
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This init block sits after the property declarations, so their null initializers have
        // already run and don't overwrite the views that setUpView assigns here.
        setUpView()
    }
}
