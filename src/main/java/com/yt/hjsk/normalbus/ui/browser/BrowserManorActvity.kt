package com.yt.hjsk.normalbus.ui.browser

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import com.android.base.bus.permissions.RxPermissions
import com.android.base.helper.Network
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.helper.download.DownLoadManager
import com.android.base.jsbridge.BridgeWebView
import com.android.base.jsbridge.BridgeWebViewClient
import com.android.base.utils.Str
import com.meltezo.adsdkgroup.js.JsBridgeData
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.base.BaseActivity
import com.yt.hjsk.normalbus.helper.HDeepLink
import com.yt.hjsk.normalbus.helper.HUrl
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.weights.ActionBarView
import timber.log.Timber

open class BrowserManorActvity : BaseActivity() {


    /**
     * Set in initData and set to null in onDestroy; most uses go through !!, so they need to run
     * between those two points.
     */
    protected var vWeb: BridgeWebView? = null
    private var vProgress: ProgressBar? = null
    protected var isHomeTab = false
    private var hasBar = false
    /**
     * Becomes true once an agreement or privacy page has switched to its local copy; from then on
     * up finishes instead of stepping back through history.
     */
    private var isLocalAgree = false
    protected var vClose: View? = null

    /**
     * 是否要分享
     */
    protected var sharable = false
    /**
     * Stays empty if the intent has no "url" extra; loginToChangeUrlReload rewrites it, and
     * onPageFinished and the local fallback compare against it.
     */
    protected var url = ""
    /**
     * Only read in onReceivedTitle; while it is empty, the page's own title is shown in the action
     * bar.
     */
    private var title: String? = null
    var actionbar: ActionBarView? = null
        set
        get
    private var toFEData: JsBridgeData? = null
    /**
     * Holds the single-Uri chooser callback from openFileChooser until onActivityResult answers it
     * and clears it.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * Holds the Uri-array chooser callback from onShowFileChooser; only one can be pending at a
     * time.
     */
    private var mUploadMessage5: ValueCallback<Array<Uri>>? = null
    /**
     * Set only for TYPE_KEFU, when initType runs.
     */
    private var startTime: Long = 0L
    private var isLoginLoadUrlAgain = false//登录后是否重新加载url

    /**
     * 连接是否出现error
     */
    private var isWebViewloadError = false

    override fun setLayoutResourceID() = R.layout.bridge_browser

    /**
     * Views and extras must be read before initType and initWebView, because both use actionbar
     * and vWeb with !!.
     */
    override fun initData() {
        actionbar = findView(R.id.actionbar)
        actionbar!!.onUp { v ->
            up();
        }
        vWeb = findView(R.id.browser_js_web)
        vProgress = findView(R.id.browser_js_progress)
        // Defaults to true, so the bar is hidden only when a caller passes false explicitly.
        hasBar = intent.getBooleanExtra("hasBar", true)
        if (!hasBar) {
            actionbar!!.visibility = View.GONE
        }
        val intentUrl = intent.getStringExtra("url")
        browserType = intent.getIntExtra("browserType", BrowserType.TYPE_NORMAL)
        if (intentUrl != null) {
            url = intentUrl
        }
        initType()
        initWebView()
        initLoadUrl()
        netWorkUseful()
        // Keyboard show and hide events go to changeHeight, which only logs them.
        ImmersionBar.with(this).setOnKeyboardListener(
                object : OnKeyboardListener {
                    override fun onKeyboardChange(b: Boolean, i: Int) {
                        changeHeight(b, i)
                    }
                })
    }

    /**
     * True when the URL contains either marker; this skips the offline view and enables the local
     * fallback in onProgressChanged.
     */
    private fun agreementCheck() = url.contains("_agreement.html") || url.contains("_privacy.html")

    private fun changeHeight(isPop: Boolean, keyboardHeight: Int) {
        Timber.d("键盘监听==$isPop==$keyboardHeight")
    }

    /**
     * Source retention only, so nothing enforces these values; browserType is a plain Int read
     * from the intent.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class BrowserType {
        companion object {
            /**
             * 默认
             */
            const val TYPE_NORMAL = 0
            /**
             * 客服
             */
            const val TYPE_KEFU = 3
        }
    }

    companion object {
        /**
         * Extras that a variant leaves out fall back to the defaults in initData: hasBar true and
         * TYPE_NORMAL.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, BrowserManorActvity::class.java)
            intent.putExtra("url", url)
            Timber.d(url)
            context.startActivity(intent)
        }

        fun start(context: Context, url: String?, hasBar: Boolean, type: Int) {
            val intent = Intent(context, BrowserManorActvity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("browserType", type)
            intent.putExtra("hasBar", hasBar)
            Timber.d(url)
            context.startActivity(intent)
        }

        fun start(context: Context, url: String?, hasBar: Boolean) {
            val intent = Intent(context, BrowserManorActvity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("hasBar", hasBar)
            Timber.d(url)
            context.startActivity(intent)
        }

        fun isHttp(url: String) = Str.notEmpty(url) && url.toLowerCase().let {
            it.startsWith("http://") || it.startsWith("https://")
        }

        /**
         * Request codes that tell the single-Uri and Uri-array chooser paths apart in
         * onActivityResult.
         */
        const val FILECHOOSER_RESULTCODE = 5173

        const val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174
    }

    private var browserType = BrowserType.TYPE_NORMAL

    /**
     * Only the TYPE_KEFU type gets a start time, the storage permission request and a fixed title.
     */
    private fun initType() {
        if (browserType == BrowserType.TYPE_KEFU) {
            startTime = System.currentTimeMillis()
            inintPermission()
            actionbar!!.setTitle("在线客服")
        }
    }


    /**
     * Asks for the permission only when it is not already granted; the result is ignored.
     */
    private fun inintPermission() {
        val rxPermission = RxPermissions(this@BrowserManorActvity)
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { }
        }
    }

    /**
     * Loads the field as it stands, even when it is empty.
     */
    protected fun initLoadUrl() {
        vWeb?.loadUrl(url)
    }

    /**
     * Shows the offline view only when the network is unavailable and the page is not an agreement
     * page; if the layout lacks that view, it returns silently. A tap reloads only after the
     * network is back; otherwise the view stays.
     */
    private fun netWorkUseful() {
        if (!Network.with(this).isUnavailable) {
            return
        }
        if (agreementCheck()) {
            return
        }
        val netWorkNone = findView<View?>(R.id.network_none) ?: return//网路连接失败的页面
        Ui.show(netWorkNone)
        netWorkNone.setOnClickListener { v: View? ->
            if (!Network.with(this).isUnavailable) {
                Ui.hide(netWorkNone)
                vWeb!!.loadUrl(url)
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    private fun initWebView() {
        //配置参数
        vWeb!!.setWebChromeClient(object : WebChromeClient() {
            // At 100 the bar is hidden. If an error was flagged and url is an agreement page, for
            // example "x_privacy.html" after an SSL failure, the local copy from
            // HUrlApp.getLocalUrl is loaded. The error flag is reset so that load cannot trigger
            // the fallback again.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    vProgress!!.visibility = View.GONE
                    if (isWebViewloadError && agreementCheck()) {
                        vWeb!!.loadUrl(HUrlApp.getLocalUrl(url))
                        isWebViewloadError = false
                        isLocalAgree = true
                    }
                } else {
                    // Any progress below 100 shows the bar again, so it reappears on every new
                    // load.
                    if (vProgress!!.visibility == View.GONE) {
                        vProgress!!.visibility = View.VISIBLE
                    }
                    vProgress!!.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView, _title: String) {
                super.onReceivedTitle(view, _title)
                if (Str.empty(title) && actionbar != null) {
                    if (!_title.startsWith("http")) {
                        actionbar!!.setTitle(_title)
                    }
                }
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String = "*/*") {
                openFileChooser(uploadMsg, acceptType, null)
            }

            // The stored callback is answered later under FILECHOOSER_RESULTCODE.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                startActivityForResult(Intent.createChooser(i, "File Browser"), BrowserManorActvity.FILECHOOSER_RESULTCODE)
            }

            // Any earlier pending callback gets null first, so that page is not left waiting. If
            // no activity can handle the chooser, the field is cleared and false tells the web
            // view the chooser did not open.
            override fun onShowFileChooser(mWebView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                //5.0调用的方法
                if (mUploadMessage5 != null) {
                    mUploadMessage5!!.onReceiveValue(null)
                    mUploadMessage5 = null
                }
                mUploadMessage5 = filePathCallback
                val chooserIntent: Intent?
                chooserIntent = fileChooserParams?.createIntent()
                try {
                    startActivityForResult(chooserIntent, BrowserManorActvity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
                } catch (e: ActivityNotFoundException) {
                    Timber.d("打开相册失败了==" + e.localizedMessage)
                    mUploadMessage5 = null
                    return false
                }
                return true
            }

        })
        vWeb!!.setWebViewClient(object : BridgeWebViewClient(vWeb) {
            // Cancels the load and flags the error, which leads to the local fallback for
            // agreement pages.
            override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
                sslErrorHandler.cancel()
                isWebViewloadError = true
            }


            override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(webView, request, error)
                isWebViewloadError = true
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                if (HDeepLink.jump(this@BrowserManorActvity, url, isHomeTab)) {
                    return true
                } else if (isHttp(url) || url.startsWith("ne://")) {
                    return super.shouldOverrideUrlLoading(webView, url)
                } else { // 非 http 链接交给系统处理
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }

            // After a login reload, history is cleared once the reloaded url finishes, so back
            // cannot return to the page from before login. Every finish is then passed to the
            // activity's hook.
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                if (isLoginLoadUrlAgain) {
                    if (Str.equals(url, this@BrowserManorActvity.url)) {
                        vWeb!!.clearHistory()
                        isLoginLoadUrlAgain = false
                    }
                }
                this@BrowserManorActvity.onPageFinished(webView, url)
            }

        })
        //参数说明，url：下载地址；
        //contentDisposition：Content-Disposition: 服务器回应的，用于说明附件的。我们可以用过此字段得到文件的名字；
        //mimetype：文件的mime-type；
        //contentLength：文件的大小；
        vWeb!!.setDownloadListener { url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
            if (url.endsWith(".apk")) {
                // Only URLs ending exactly in ".apk" (case-sensitive) go to DownLoadManager for
                // download and install.
                Toast.show("开始下载")
                val downLoadManager = DownLoadManager.getInstance()
                downLoadManager.downloadAndInstallApk(url)
            } else {
                // Other downloads go to a system viewer; if no app can take them, they are
                // silently dropped.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        // Messages from the page are only logged here.
        vWeb!!.registerHandler { data, function ->
            Timber.d("h5页面===", data, function)
        }
    }


    /**
     * Cancelling or returning no data gives null to the single-Uri callback. The array callback
     * gets whatever FileChooserParams.parseResult builds. Each callback is cleared after use, so
     * it is answered once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BrowserManorActvity.FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return
            }
            val result = if (data == null || resultCode != RESULT_OK) null else data.data
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else if (requestCode == BrowserManorActvity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5) {
                return
            }
            mUploadMessage5!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            mUploadMessage5 = null
        }
    }

    /**
     * Destroys the web view after the superclass call and drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (vWeb != null) {
            vWeb!!.destroy()
            vWeb = null
        }
    }

    /**
     * Replaces the userId and accessKey parameters with the current UserData values, flags the
     * reload and loads the new URL. It does nothing without a web view or with an empty url.
     */
    fun loginToChangeUrlReload() {//登录后刷新url
        if (vWeb == null || !Str.notEmpty(url)) {
            return
        }
        url = HUrl.with(url)!!.replaceParam("userId", UserData.userId)
                .replaceParam("accessKey", UserData.accessKey).toUrl()!!
        isLoginLoadUrlAgain = true
        vWeb!!.loadUrl(url)
    }

    override fun onBackPressed() {
        up()
    }

    /**
     * 回退事件的集中处理方法
     */
    protected open fun up() {
        // Once a local agreement copy is showing, the activity finishes; otherwise back moves
        // through web history and finishes when there is none.
        if (isLocalAgree) {
            finish()
            return
        }
        if (vWeb!!.canGoBack()) {
            vWeb!!.goBack()
        } else {
            finish()
        }
    }

    /**
     * Hook for subclasses, called after each page finishes and after the login-reload check.
     */
    open fun onPageFinished(webView: WebView, url: String?) {}

    /**
     * 分享
     */
    protected open fun openShare() {

    }

    /**
     * Returns this for chaining; the flag is passed to HDeepLink.jump for every link.
     */
    fun setIsHomeTab(tabIndex: Boolean): BrowserManorActvity {
        this.isHomeTab = tabIndex
        return this
    }
}
