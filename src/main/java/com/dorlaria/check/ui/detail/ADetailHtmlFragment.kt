/*
 * Shows a web page whose URL and title come from navigation arguments, with back clicks popping
 * the navigation stack. The nested WebViewClient turns JavaScript on when a page starts and again
 * when it finishes. Once the page finishes, it injects a script that gives every img element a
 * click handler calling window.imagelistener.openImage with the image's src. MJavascriptInterface
 * has an openImage method marked for script access.
 */
package com.dorlaria.check.ui.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.base.expend.FragmentExp
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.yt.hjsk.R
import com.yt.hjsk.bus.ui.base.BasePageFragment
import com.yt.hjsk.databinding.AFragmentDetailHtmlBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class ADetailHtmlFragment : BasePageFragment<AFragmentDetailHtmlBinding>() {

    private val args: ADetailHtmlFragmentArgs by navArgs()
    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): AFragmentDetailHtmlBinding {
        return AFragmentDetailHtmlBinding.inflate(inflater, container, false)
    }

    override fun handleBack() {
        super.handleBack()
        FragmentExp.findNavControllerSafely(this, fragmentId())?.navigateUp()
    }

    override fun onViewMCreated(view: View?, b: Bundle?) {
        mBinding.titleBar.setBackClick { handleBack() }
        val html = args.html
        // Logged at error level under TAG, so the URL shows even when lower log levels are
        // filtered out.
        Log.e(TAG, "html=$html")
        mBinding.titleBar.setTitle(args.title)
        // The argument goes to loadUrl, so it is treated as an address, not as markup.
        mBinding.browser.loadUrl(html)
    }


    //InputStream转byte数组
    @Throws(IOException::class)
    private fun inputStreamToByte(inputStream: InputStream): ByteArray {
        val bos = ByteArrayOutputStream()
        var ch: Int
        // Copies one byte per read call until read returns -1 at end of stream, and the stream is
        // left open for the caller.
        while (inputStream
                .read()
                .also { ch = it } != -1
        ) {
            bos.write(ch)
        }
        val bytes = bos.toByteArray()
        // Closing a ByteArrayOutputStream has no effect, and the bytes are already copied out.
        bos.close()
        return bytes
    }

    override fun setPageName(): String = ""

    override fun fragmentId(): Int = R.id.ADetailHtmlFragment

    inner class MJavascriptInterface {
        /**
         * Page scripts can call this method only when an instance is registered with the WebView
         * under a name.
         */
        @JavascriptInterface
        fun openImage(img: String?) {
            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
            }
        }
    }

    class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(p0: WebView?, p1: String?) {
            // JavaScript must be on for the injected click script to run.
            p0?.settings?.javaScriptEnabled = true
            super.onPageFinished(p0, p1)
            // p0 is force-unwrapped here, so a null WebView throws.
            addImageClickListener(p0!!) //待网页加载完全后设置图片点击的监听方法
        }

        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            p0?.settings?.javaScriptEnabled = true
            super.onPageStarted(p0, p1, p2)
        }

        //注入js函数监听
        private fun addImageClickListener(webView: WebView) {
            // The script loops over every img on the page once, so images added later get no click
            // handler.
            val javascript =
                "javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); " + "for(var i=0;i<objs.length;i++) " + "{ " + "objs[i].onclick=function()  " + "{   " + "window.imagelistener.openImage(this.src);  " + "} " + "}" + "})()"
            // A javascript: URL runs the script in the current page rather than navigating away.
            webView.loadUrl(javascript)
        }
    }
}
