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
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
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
        d = AppDriver { log += it }
        Settings.Secure.putString(d.app.contentResolver, Settings.Secure.ANDROID_ID, "task" + System.nanoTime())
        seeds.forEach { seed(it.first, it.second) }
        d.launch().untilStill()
        if (!(d.find("checkbox_login") as CheckBox).isChecked) d.tap("checkbox_login")
        d.tap("wechat_login").untilStill()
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

    /** The row of the list [list] whose texts hold [title]. */
    fun row(title: String, list: String = "recycler"): View {
        val rv = d.find(list) as RecyclerView
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { v -> (v.findViewById<TextView>(R.id.tv_titl)?.text ?: "").contains(title) }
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
