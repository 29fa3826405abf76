/*
 * A process-wide singleton of app flags, counters and settings, each property backed by MMKVData
 * under the "LocalSPData" store with a key string matching its name. Reads and writes go through
 * the delegates, so an assignment persists at once. Each remove helper first assigns a default
 * through the delegate and then calls removeKey on the same key. newUserReset also reaches into
 * BusLocalData.
 */
package com.yt.hjsk.normalbus.storage

import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.sys.mmkv.MMKVData

object LocalSPData : MMKVData("LocalSPData") {
    var checkState by boolean("checkState")
    /**
     * boolean_ takes an explicit default as its second argument, while boolean, string and int are
     * given only the key.
     */
    var isShowAdLog by boolean_("isShowAdLog", false)
    var isShowAppLog by boolean_("isShowAppLog", false)
    var apiEnv by string("apiEnv")
    var lbsDayOfYear by int("lbsDayOfYear")
    var uploadAppsDayOfYear by int("uploadAppsDayOfYear")
    var showSplashTimes by int("showSplashTimes")
    var delayApplyPermission by boolean("delayApplyPermission")
    var checkPermission by int("checkPermission")
    var firstapplycanlendar by boolean_("firstapplycanlendar", true)

    var inviteAmount by int("inviteAmount")//邀请金额
    var beforeUpdateMarket by string("beforeUpdateMarket")
    var isFirstOpen by boolean_("isFirstOpen", true)
    var stateNewuser by boolean_("stateNewuser", true)
    var dmState by boolean_("dmState", true)
    var yxState by boolean_("yxState", true)
    var yyState by boolean_("yyState", true)
    var realIdCard by boolean_("realIdCard", false)//是否实名

    /**
     * Restores the yx, dm and yy flags and BusLocalData.withdrawGuideFirst to true, then calls
     * BusLocalData.resetData; stateNewuser, realIdCard and isFirstOpen keep their values.
     */
    fun newUserReset() {
        yxState = true
        dmState = true
        yyState = true
        BusLocalData.withdrawGuideFirst = true
        BusLocalData.resetData()
    }

    /**
     * Clears the counter through BusLocalData's own delegate and key, not through this store.
     */
    fun removeWantVideosNum() {
        BusLocalData.wantVideosNum = 0
        BusLocalData.removeKey("wantVideosNum")
    }

    /**
     * The value written matches the flag's declared default of true.
     */
    fun removeDmState() {
        dmState = true
        removeKey("dmState")
    }

    fun removeYxState() {
        yxState = true
        removeKey("yxState")
    }

    fun removeInviteAmount() {
        inviteAmount = 0
        removeKey("inviteAmount")
    }

    fun removeLbsDayOfYear() {
        lbsDayOfYear = 0
        removeKey("lbsDayOfYear")
    }

    fun removeUploadAppsDayOfYear() {
        uploadAppsDayOfYear = 0
        removeKey("uploadAppsDayOfYear")
    }


    /**
     * Only the fields from checkState through isFirstOpen are printed; the five flags declared
     * after isFirstOpen do not appear.
     */
    override fun toString(): String {
        return "LocalSPData:\n" +
                "checkState:$checkState\n" +
                "isShowAdLog:$isShowAdLog\n" +
                "isShowAppLog:$isShowAppLog\n" +
                "apiEnv:$apiEnv\n" +
                "lbsDayOfYear:$lbsDayOfYear\n" +
                "uploadAppsDayOfYear:$uploadAppsDayOfYear\n" +
                "showSplashTimes:$showSplashTimes\n" +
                "delayApplyPermission:$delayApplyPermission\n" +
                "checkPermission:$checkPermission\n" +
                "firstapplycanlendar:$firstapplycanlendar\n" +
                "inviteAmount:$inviteAmount\n" +
                "beforeUpdateMarket:$beforeUpdateMarket\n" +
                "isFirstOpen:$isFirstOpen"
    }

}
