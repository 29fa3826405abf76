/*
 * Shows a URL passed as an intent extra in an in-app web view, with a progress bar and an action
 * bar title taken from the page. The chrome client and the web view client share state: load and
 * SSL errors set a flag. When an agreement or privacy page that failed reaches full progress, a
 * local URL from HUrlApp is loaded and back handling switches to closing the screen. Downloads of
 * .apk files go to DownLoadManager, and other downloads are handed to an external view intent.
 */
package com.yt.hjsk.normalbus.ui.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.android.base.helper.Toast
import com.android.base.helper.download.DownLoadManager
import com.android.base.webview.BaseWebView
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.base.BaseActivity
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.weights.ActionBarView

class BrowserActivity : BaseActivity() {

    /**
     * Filled from the AD_URL extra in onInit; agreementCheck reads it, so onInit must run first.
     */
    protected var url : String? = ""
    protected var webView : BaseWebView? = null
    protected var vProgress : ProgressBar? = null
    private var actionBar : ActionBarView? = null
    /**
     * Set by onReceivedError or onReceivedSslError, then read and cleared when progress reaches
     * 100.
     */
    private var isWebViewloadError = false
    /**
     * Once true, up() finishes the activity instead of walking the web history.
     */
    private var isLocalAgree = false
    protected var vClose : View? = null
    private var agreement = false
    override fun setLayoutResourceID(): Int  = R.layout.browser

    override fun doInitSdk(): Boolean = false

    override fun initData() {
        onInit()
    }

    fun onInit() {
        url = intent.getStringExtra(AD_URL)
        webView = findView<BaseWebView>(R.id.browser_web)
        vProgress = findView<ProgressBar>(R.id.browser_progress)
        actionBar = findView<ActionBarView>(R.id.action_bar)
        // Both the action bar up button and the system back key go through up().
        actionBar!!.onUp { up() }
        // The clients are installed before loadUrl, so the first load's progress and errors are
        // seen.
        initWebView()
        webView!!.loadUrl(url!!)
    }
    private fun agreementCheck()  :Boolean{
        // Matches a substring anywhere in the URL, so ".../user_agreement.html?v=1" matches.
        return url!!.contains("_agreement.html") || url!!.contains("_privacy.html")
    }

    override fun onBackPressed() {
        up()
    }

    override fun onDestroy() {
        // Destroys the web view before the base class teardown, and clears the field so a repeated
        // call skips it.
        webView?.let {
            it!!.destroy()
            webView=null
        }
        super.onDestroy()
    }
    protected fun initWebView() {
        webView!!.webChromeClient = (object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress also reaches 100 after a failed load, which is why the error flag is
                // checked here.
                if (newProgress == 100) {
                    vProgress!!.visibility = View.GONE
                    // 协议/隐私页加载失败时改用本地页面
                    if (isWebViewloadError && agreementCheck()){
                        // If getLocalUrl returns null, nothing is reloaded, but the flags below
                        // still change.
                        HUrlApp.getLocalUrl(url)?. let { webView!!.loadUrl(it) }
                        isWebViewloadError=false
                        isLocalAgree = true
                    }

                } else {
                    // Shows the bar again for a new load after it was hidden at 100.
                    if (vProgress!!.visibility == View.GONE) vProgress!!.visibility = View.VISIBLE
                    vProgress!!.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Titles beginning with "http" are ignored, so a URL-like title never replaces the
                // bar text.
                if (actionBar != null && (!title.startsWith("http"))) {
                    actionBar!!.setTitle(title)
                }
            }
        })
        webView!!.webViewClient = (object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                url: String
            ): Boolean {
                return super.shouldOverrideUrlLoading(webView, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                isWebViewloadError = true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // cancel() stops the load for the certificate error, and the flag enables the
                // local fallback.
                handler.cancel()
                isWebViewloadError = true
            }
        })
        webView!!.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String, userAgent: String?, contentDisposition: String?,
                mimetype: String?, contentLength: Long
            )
            {
                // Downloads that arrive after the activity is destroyed are ignored.
                if (isDestroyed) return
                // Chosen by the URL suffix alone: "a.apk" is downloaded, while "a.apk?x=1" goes to
                // the external viewer.
                if (url.endsWith(".apk")) {
                    Toast.show("开始下载")
                    DownLoadManager.getInstance().downloadAndInstallApk(url)
                } else {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        })

    }
    private fun up() {
        // After a local fallback page has loaded, back closes the screen instead of returning to
        // the failed page.
        if (isLocalAgree){
            finish()
            return
        }
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            finish()
        }
    }
    companion object {
        /**
         * Intent extra key shared by start() and onInit().
         */
        val AD_URL = "AD_URL"

        /**
         * 打开浏览器页面显示 url
         */

        fun start(activity: Activity?, url: String?) {
            // A null activity makes start do nothing.
            if (activity == null) return
            val intent = Intent(activity, BrowserActivity::class.java)
            intent.putExtra(AD_URL, url)
            activity.startActivity(intent)
        }
    }


}
