package com.yt.hjsk.aext.ui.task

import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.yt.hjsk.AppDriver
import com.yt.hjsk.R
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.wxapi.WXPlatform
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

/**
 * A new user on a new device starts the app, logs in with WeChat and opens the task page (tab 赚钱),
 * where the day's sign-in pops up; the seed values a test changes go back at [end].
 */
class TaskPages {
    val log = mutableListOf<String>()
    lateinit var d: AppDriver
    private val changed = mutableListOf<String>()

    fun seed(path: String, value: Any) {
        changed += path
        d.server.set(path, value)
    }

    fun start(vararg seeds: Pair<String, Any>): AppDriver {
        UserData.end()
        LocalSPData.isFirstOpen = true
        LocalSPData.showSplashTimes = 0
        d = AppDriver { log += it; println(it) }
        // WXPlatform keeps the WeChat api of the first test's Application: give it this one's
        WXPlatform::class.java.getDeclaredField("wxApi").apply { isAccessible = true }
            .set(null, WXAPIFactory.createWXAPI(d.app, WXPlatform.APP_ID, true).also { it.registerApp(WXPlatform.APP_ID) })
        Settings.Secure.putString(d.app.contentResolver, Settings.Secure.ANDROID_ID, "task" + System.nanoTime())
        BusLocalData.sexType = 0
        (listOf<Pair<String, Any>>("newcomer.redBag" to 0, "newcomer.money" to 0) + seeds).forEach { seed(it.first, it.second) }
        d.launch().untilStill()
        if (!(d.find("checkbox_login") as CheckBox).isChecked) d.tap("checkbox_login")
        d.tap("wechat_login").untilStill()
        // the first run's sex choice, then the new-user reward (of 0 here)
        d.tap("cl_nan").untilStill()
        for (v in listOf("iv_open", "tv_btn")) {
            var t = 0
            while (runCatching { d.find(v) }.isFailure && t < 8000) { d.run(250); t += 250 }
            if (t < 8000) d.tap(v).untilStill()
        }
        d.tap("tb_layout/赚钱").untilStill()
        return d
    }

    /** Closes the sign-in popup of a first visit. */
    fun signed(): AppDriver = d.tap("tv_btn").untilStill()

    fun end() {
        if (!::d.isInitialized) return
        d.close().run(1000)
        val seed = JsonParser.parseString(File("stubs/standin/server/seed.json").readText())
        for (p in changed) d.server.set(p, p.split('.').fold<String, JsonElement?>(seed) { o, k -> o?.asJsonObject?.get(k) } ?: return)
    }

    fun toasts() = log.filter { it.startsWith("-- toast: ") }.map { it.removePrefix("-- toast: ") }

    fun text(name: String) = (d.find(name) as TextView).text.toString()

    /** The row of the list [list] whose texts hold [title], scrolled into view. */
    fun row(title: String, list: String = "recycler"): View {
        val rv = d.find(list) as RecyclerView
        fun hit() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { v -> (v.findViewById<TextView>(R.id.tv_titl)?.text ?: "").contains(title) }
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) hit()?.let { return it } ?: run { rv.scrollToPosition(i); d.run(100) }
        return hit() ?: error("no row '$title' in $list")
    }

    fun state(title: String) = row(title).findViewById<TextView>(R.id.tv_state_btn).text.toString()

    fun wait(what: String, cond: () -> Boolean) {
        var t = 0
        while (!cond()) {
            check(t < 30000) { "timed out waiting for $what; screens: ${d.screens.takeLast(3)}" }
            d.run(250); t += 250
        }
        d.report()
    }
}
