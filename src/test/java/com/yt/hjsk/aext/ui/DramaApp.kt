package com.yt.hjsk.aext.ui

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yt.hjsk.AppDriver
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData

/**
 * The drama pages as a new user reaches them: the app from its launcher, WeChat login, the sex
 * choice and the new-user reward, on the server stand-in whose tabs list the catalogue's dramas.
 */
object DramaApp {
    val recommend = (1001L..1012L).map { it.toString() }

    fun start(log: MutableList<String>): AppDriver {
        UserData.end()
        BusLocalData.sexType = 0
        LocalSPData.isFirstOpen = true
        LocalSPData.showSplashTimes = 0
        val d = AppDriver { log += it; println(it) }
        d.server.set("common.scanVideoLimit", 0)
        d.server.set("game.sexRecommendCsj.categoryRecommendList", mapOf(
            "推荐" to recommend, "都市" to listOf("1001", "1005"), "逆袭" to listOf("1002", "1006"),
            "推荐1" to listOf("1013", "1014"), "推荐2" to listOf("1015", "1016"), "推荐3" to listOf("1017")))
        d.launch().untilStill()
        if (!(d.find("checkbox_login") as CheckBox).isChecked) d.tap("checkbox_login")
        d.tap("wechat_login").untilStill()
        d.tap("cl_nan").untilStill()
        // The new-user guide and its reward come only while the account has not had them.
        if (until(d, "iv_open", 20)) {
            d.tap("iv_open").untilStill()
            if (until(d, "tv_btn")) d.tap("tv_btn").untilStill()
        }
        return d
    }

    /** Runs the app until the view [name] shows (the network answers in its own time), 30 s at most. */
    fun until(d: AppDriver, name: String, n: Int = 60): Boolean {
        for (i in 0 until n) {
            if (runCatching { d.find(name) }.isSuccess) return true
            d.run(500)
        }
        return false
    }

    /** Shows [f] inside the main page, as one of its pages is shown: under the app's navigation. */
    fun host(d: AppDriver, f: Fragment): AppDriver {
        val main = fragmentOf(d, com.yt.hjsk.normalbus.ui.main.MainFragment::class.java)
        val root = main.requireView() as android.view.ViewGroup
        if (root.id == android.view.View.NO_ID) root.id = android.view.View.generateViewId()
        main.childFragmentManager.beginTransaction().add(root.id, f).commitNow()
        return d.untilStill()
    }

    /** The shown fragment of this class, wherever it is nested. */
    inline fun <reified T : Fragment> AppDriver.fragment(): T = fragmentOf(this, T::class.java)

    fun <T : Fragment> fragmentOf(d: AppDriver, cls: Class<T>): T {
        fun walk(list: List<Fragment>): Fragment? = list.firstNotNullOfOrNull { f ->
            if (cls.isInstance(f) && f.isVisible) f else walk(f.childFragmentManager.fragments)
        }
        return cls.cast(walk((d.top as FragmentActivity).supportFragmentManager.fragments))
            ?: throw AssertionError("no ${cls.simpleName} shown: ${d.page()}")
    }
}
