package com.yt.hjsk.normalbus.helper

import android.app.Activity

import com.android.base.utils.Str
import com.yt.hjsk.normalbus.ui.ShareUp
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity

import java.net.URLDecoder

object HDeepLink {

    const val LOGIN = "ne://login"
    const val TAB_LUCKY = "ne://tab_lucky"
    const val TAB_ME = "ne://tab_me"
    const val TAB_TASK = "ne://tab_task"
    const val OPEN_WALK = "ne://go-home"
    const val OPEN_ME = "ne://profile"
    const val OPEN_WEB = "ne://open-web"
    const val OPEN_60_TASKS = "ne://open60sTasks"
    const val OPEN_BONUS = "ne://openBonus"
    const val OPEN_WEB_NO_ACTIONBAR = "ne://open-web-no-actionbar"
    const val OPEN_IMPROVE_INSTALL = "ne://openImproveInstall"
    const val SETTING_WHITELIST = "ne://setting-whitelist"
    const val OPEN_KEFU = "ne://go_kefu"

    const val NOVEL_TASK = "ne://novel-task"
    const val BATTERY_TASK = "ne://battery_task"
    const val CHECK_APP_TASK = "ne://check_app_task"
    const val READ_TASK = "ne://read_task"
    const val NOTIFICATION_TASK = "ne://notification_task"
    const val REWARD_VIDEO = "ne://reward_video"
    const val NEW_USER_BAG = "ne://new-user-bag"
    const val WX_SHARE = "ne://wx-share"
    const val WX_TIMELINE_SHARE = "ne://wx-timeline-share"
    const val INVITE_PAGE = "ne://invite-page"
    const val INVITE_CODE = "ne://invite-code"
    const val INVITE_INCOME = "ne://invite_income"
    const val COMPUTE_ABILITY = "ne://my-calculature"

    fun jump(fragment: Activity?, schema: String, fromTab: Boolean): Boolean {
        if (!Str.empty(schema) && fragment != null) {
            when (parse(schema, HashMap())) {
                "ne://btn-close" -> {
                    fragment.finish()
                    return true
                }
                "ne://callShareChannel" -> {
                    ShareUp.create().share(fragment, "wechat")
                    return true
                }
            }
        }
        return false
    }

    fun jumpNativeOrBrowser(fragment: Activity, scheme: String, fromTab: Boolean) {
        // A finishing activity gets neither native handling nor a browser page.
        if (!fragment.isFinishing) {
            if (!jump(fragment, scheme, fromTab)) {
                BrowserManorActvity.start(fragment, getCompleteUrl(scheme))
            }
        }
    }

    private fun getCompleteUrl(url: String): String? {
        return if (isHttp(url)) {
            HUrlApp.withDefault(url)
        } else {
            HUrlApp.withDefaultForShort(url)
        }
    }

    /**
     * @param url 访问地址
     * @return URL是否为http或https地址
     */
    fun isHttp(url: String?): Boolean {
        if (Str.notEmpty(url)) {
            val tmp = url?.toLowerCase()
            if (tmp?.startsWith("http://") == true) {
                return true
            } else if (tmp?.startsWith("https://") == true) {
                return true
            }
        }
        return false
    }

    /**
     * @param url 访问地址
     * @return URL是否为ne地址
     */
    fun isNe(url: String?): Boolean {
        // Unlike isHttp, this prefix check is case-sensitive, and null gives false.
        return url?.startsWith("ne://") == true
    }

    // param parse
    fun parse(schema: String, params: HashMap<String, String>): String {
        var path: String
        if (schema.contains("?")) {
            path = schema.substring(0, schema.indexOf("?"))
            val paramsStr = schema.substring(schema.indexOf("?") + 1)
            if (paramsStr.contains("&")) {
                val paramsArr = paramsStr.split("&")
                paramsArr.forEach {
                    parseParam(it, params)
                }
            } else {
                parseParam(paramsStr, params)
            }
        } else {
            path = schema
        }
        return path
    }

    private fun parseParam(kvPairStr: String, params: HashMap<String, String>) {
        // The split happens at every =, so only the text between the first and second = becomes
        // the value: "k=a=b" stores "a". A pair with no = is skipped.
        val splitArr = kvPairStr.split("=")
        try {
            if (splitArr.size > 1) {
                // A repeated key keeps its last value, and URLDecoder also turns + into a space.
                params[splitArr[0]] = URLDecoder.decode(splitArr[1])
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // For example, "50%off" fails the first decode, is rewritten to "50%25off" and decodes
            // to "50%off". If this retry also fails, the key stays unset.
            try {
                // 把不构成合法转义的%替换成%25后再解码
                params[splitArr[0]] = URLDecoder.decode(splitArr[1].replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25"))
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
}
