/*
 * Tells registered IDown entries when their app has been installed. Entries are kept in a list
 * shared by the whole process. An ACTION_PACKAGE_ADDED or ACTION_PACKAGE_REPLACED broadcast is
 * checked against each entry's packageName(). The first entry that matches gets onInstalled() and
 * is then removed, so each registration fires at most once. Callers must add an entry before the
 * install finishes, and release empties the list.
 */
package com.yt.hjsk.normalbus.helper.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.base.utils.Arr
import com.android.base.utils.Str
import com.meltezo.adsdkgroup.inter.IDown
import timber.log.Timber

/**
 * 方便监听安装事件
 */
class AppInstallReceiver : BroadcastReceiver() {

    /**
     * 匹配包名
     * @param packageName 包名
     * @return IDown
     */
    private fun chooseIDown(packageName: String): IDown? {
        // With no entries registered, returns null right away.
        if (Arr.empty(iDownList)) {
            return null
        }
        // map is inline, so the return inside the lambda leaves chooseIDown itself, and the first
        // match in add order wins.
        iDownList.map {
            if (Str.equals(it.packageName(), packageName)) {
                return it
            }
        }
        return null
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action == Intent.ACTION_PACKAGE_ADDED || action == Intent.ACTION_PACKAGE_REPLACED) {
            // For a "package:com.example.app" URI, schemeSpecificPart is "com.example.app".
            val packageName = intent.data!!.schemeSpecificPart
            Timber.d("##== ReceiverApps ", packageName, " ", this)
            val chooseIDown = chooseIDown(packageName)
            Timber.d("##== chooseIDown ", chooseIDown, " ", iDownList.size)
            if (null != chooseIDown) {
                //有包名 安装或替换 包名匹配成功
                Timber.d("##== 有包名 安装或替换 包名匹配成功：", packageName)
                chooseIDown.onInstalled()
                // Removing the entry after the callback means a later REPLACED broadcast for the
                // same package does not call it again.
                removeIDown(chooseIDown)
            }
        }
    }

    companion object {

        private val iDownList = mutableListOf<IDown>()

        /**
         * 添加 IDown
         * @param iDown IDown
         * @return Boolean
         */
        fun addIDown(iDown: IDown): Boolean {
            // The contains check blocks duplicates by equals, so adding the same entry a second
            // time returns false.
            val value = !iDownList.contains(iDown) && iDownList.add(iDown)
            Timber.d("##== addIDown ", iDown, " ", iDownList.size)
            return value
        }

        /**
         * 移除
         * @param iDown IDown
         * @return Boolean
         */
        fun removeIDown(iDown: IDown): Boolean {
            val value= iDownList.remove(iDown)
            Timber.d("##== removeIDown ", iDown, " ", iDownList.size)
            return value
        }

        fun release() {
            iDownList.clear()
        }
    }
}
