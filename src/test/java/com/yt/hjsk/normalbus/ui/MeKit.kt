package com.yt.hjsk.normalbus.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yt.hjsk.AppDriver
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.personal.MinePageFragment
import java.net.HttpURLConnection
import java.net.URL

/** The first start of a fresh install, logged in with WeChat, on the 我的 tab. */
fun AppDriver.loginToMine(): MinePageFragment {
    UserData.end()
    LocalSPData.isFirstOpen = true
    LocalSPData.showSplashTimes = 0
    launch().untilStill()
    if (!page().endsWith("LoginFragment")) throw AssertionError("not at the login: " + screens.joinToString("\n"))
    if (!(find("checkbox_login") as CheckBox).isChecked) tap("checkbox_login")
    tap("wechat_login").untilStill()
    tap("tb_layout/我的")
    return fragment()
}

/** The fragment of type T shown now, at any depth. */
inline fun <reified T : Fragment> AppDriver.fragment(): T = T::class.java.cast(fragment(T::class.java))

fun AppDriver.fragment(c: Class<*>): Fragment {
    fun walk(list: List<Fragment>): Fragment? = list.firstNotNullOfOrNull { if (c.isInstance(it)) it else walk(it.childFragmentManager.fragments) }
    return walk((top as FragmentActivity).supportFragmentManager.fragments) ?: throw AssertionError("no ${c.simpleName}: ${page()}")
}

/** A user's tap on [v], wherever it is on the page. */
fun AppDriver.click(v: View): AppDriver {
    v.performClick()
    return settle()
}

fun AppDriver.clipboard(): String =
    (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()

/** Another phone's request to the server stand-in (reached through the http proxy); the answer's body. */
fun otherPhone(path: String, key: String? = null, device: String? = null): String {
    val c = URL("http://api.vendor-test.example/bubuduo-hjsk/$path").openConnection() as HttpURLConnection
    key?.let { c.setRequestProperty("accessKey", it) }
    device?.let { c.setRequestProperty("deviceId", it) }
    return c.inputStream.reader().readText()
}

/** A new user on another phone; its access key. */
fun otherUser(): String =
    Regex("xx_\\d+").find(otherPhone("user/register", device = "other-" + System.nanoTime()))!!.value

/** The text of the last toast (the app's toasts show a TextView of their own). */
fun lastToast(): String? = (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()
