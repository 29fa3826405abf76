package com.yt.hjsk.normalbus.ui.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.yt.hjsk.AppDriver
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.ui.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The in-app browsers: the system one (BrowserActivity) and the X5 one with the JS bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class BrowserTest {
    private val d = AppDriver { }

    private fun <A : Activity> open(cls: Class<A>, extra: String, url: String): Pair<A, WebView> {
        val a = Robolectric.buildActivity(cls, Intent(d.app, cls).putExtra(extra, url)).setup().get()
        return a to a.findViewById(if (a is BrowserActivity) R.id.browser_web else R.id.browser_js_web)
    }

    /** The page fails to load (no network), then its progress reaches 100 %. */
    private fun offline(web: WebView) {
        val s = shadowOf(web)
        s.webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(s.lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        s.webChromeClient.onProgressChanged(web, 100)
    }

    @Test
    fun agreementAndPrivacyFallBackToTheBundledPagesWhenOffline() {
        val (a, web) = open(BrowserActivity::class.java, BrowserActivity.AD_URL, HUrlApp.agreementUrl())
        assertEquals(HUrlApp.agreementUrl(), shadowOf(web).lastLoadedUrl)
        offline(web)
        assertEquals("file:///android_asset/dist/hjsk_agreement.html", shadowOf(web).lastLoadedUrl)
        a.onBackPressed()
        assertTrue(a.isFinishing)
        val (b, x5) = open(BrowserManorActvity::class.java, "url", HUrlApp.privacyUrl())
        offline(x5)
        assertEquals("file:///android_asset/dist/hjsk_privacy.html", shadowOf(x5).lastLoadedUrl)
        b.onBackPressed()
        assertTrue(b.isFinishing)
    }

    @Test
    fun anApkLinkIsDownloadedOtherFilesGoToTheSystem() {
        for (cls in listOf(BrowserActivity::class.java, BrowserManorActvity::class.java)) {
            val (a, web) = open(cls, if (cls == BrowserActivity::class.java) BrowserActivity.AD_URL else "url", "http://invite.vendor.example/kf")
            shadowOf(web).downloadListener.onDownloadStart("http://invite.vendor.example/files/video.mp4", "", "", "video/mp4", 10)
            val view = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("http://invite.vendor.example/files/video.mp4", view.dataString)
            shadowOf(web).downloadListener.onDownloadStart("http://invite.vendor.example/files/app.apk", "", "", "application/vnd.android.package-archive", 10)
            assertEquals("开始下载", lastToast())
        }
    }

    @Test
    fun aFileNoAppOpensLeavesThePageOpen() {
        val (a, web) = open(BrowserActivity::class.java, BrowserActivity.AD_URL, "http://invite.vendor.example/kf")
        // No app on the device opens a video.
        shadowOf(d.app).checkActivities(true)
        shadowOf(web).downloadListener.onDownloadStart("http://invite.vendor.example/files/video.mp4", "", "", "video/mp4", 10)
        assertFalse(a.isFinishing)
    }
}
