/*
 * Extension helpers that look up the NavController through NoReplaceNavHostFragment for a fragment
 * or dialog, log the current destination and report its id. The id-checked lookup returns a
 * controller only while the fragment is added and the graph's current destination matches the
 * given id. A caller acting after the page has moved on therefore gets null instead of navigating
 * from the wrong screen. Non-extension twins expose the same calls to Java under distinct JVM
 * names.
 */
package com.android.base.expend

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.android.base.bus.noreplace.NoReplaceNavHostFragment
import timber.log.Timber

/**
 * @Title     : kotlin扩展函数
 * @Describe  : Fragment拓展函数
 */
object FragmentExp {

    const val TAG = "【FragmentExp】="

    /**
     * 当前页面的id与传入的id一致时返回NavController，否则返回null
     */
    fun Fragment.findNavControllerSafely(@IdRes id: Int): NavController? {
        if (!isAdded) {
            return null
        }
        val nav = NoReplaceNavHostFragment.findNavController(this)
        Timber.d(TAG, "当前的页面名称==" + nav.currentDestination?.displayName)
        return if (nav.currentDestination?.id == id) {
            nav
        } else null
    }

    /**
     * Without a distinct JVM name this would compile to the same findNavControllerSafely(Fragment,
     * int) signature as the extension above and the two would clash.
     */
    @JvmName("findNavControllerSafelyOf")
    fun findNavControllerSafely(fragment: Fragment, @IdRes id: Int) = fragment.findNavControllerSafely(id)

    /**
     * 返回Dialog的NavController
     */
    fun DialogFragment.findNavControllerSafely(): NavController? {
        if (!isAdded) {
            return null
        }
        return NoReplaceNavHostFragment.findNavController(this)
    }

    /**
     * 获取当前页面的Id
     */
    fun Fragment.getCurFragmentId(): Int {
        val nav = NoReplaceNavHostFragment.findNavController(this)
        val mainReportDestination = nav.currentDestination
        // Yields 0 when the graph has no current destination.
        return mainReportDestination?.id ?: 0
    }

    @JvmName("getCurFragmentIdOf")
    fun getCurFragmentId(fragment: Fragment) = fragment.getCurFragmentId()

    /**
     * 显示当前Fragment页面的标签
     */
    fun Fragment.showCurrentFragment(@IdRes id: Int, tag: String = "") {
        val nav = findNavControllerSafely(id)
        val mainReportDestination = nav?.currentDestination
        Timber.d("fragment页面监听== $tag ==" + mainReportDestination?.label.toString())
    }

    /**
     * 显示当前Dialog页面的标签
     */
    fun DialogFragment.showCurrentFragment(tag: String = "") {
        val nav = findNavControllerSafely()
        val mainReportDestination = nav?.currentDestination
        Timber.d("dialog页面监听== $tag ==" + mainReportDestination?.label.toString())
    }

}
