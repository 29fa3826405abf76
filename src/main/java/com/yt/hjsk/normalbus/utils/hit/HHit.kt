/*
 * Builds and sends analytics events through SensorHit. Each method starts a builder with hit(event
 * name), chains put calls, and ends with send(), which queues the tracking on the sensor hit
 * thread. Event names come from E and property keys mostly from K, though pos_id, product and
 * extend2 are passed as literal strings. The other nested objects hold the label values that
 * callers put into those properties. appClickNeedSend is the one method that returns the builder
 * unsent, so its caller must add any further properties and then call send() itself.
 */
package com.yt.hjsk.normalbus.utils.hit

import com.yt.hjsk.normalbus.storage.AppInfoData

object HHit {


    //startup
    fun startup() {
        // The Startup event carries AppInfoData.getLocked() under extend1 and a fixed literal
        // under extend2, which is keyed by a plain string rather than a K constant.
        SensorHit.hit(E.Startup)
                .put(K.extend1, AppInfoData.getLocked())
                .put("extend2", "4.2.8")
                .send()
    }


    //AppPageView
    fun appInstalls(pageName: String) {
        // Unlike appPageView, this puts the page name under extend1 rather than page_name,
        // although both send the AppPageView event.
        SensorHit.hit(E.AppPageView)
                .put(K.extend1, pageName)
                .send()
    }

    //AppPageView（页面浏览）
    fun appPageView(pageName: String?) {
        // A null pageName drops the page_name key from the event instead of sending a null value
        // (see SensorHit.put).
        SensorHit.hit(E.AppPageView)
                .put(K.pageName, pageName)
                .send()
    }

    //AppPageView（页面浏览）
    fun appPageViewGame(pageName: String?, elementUri: String?) {
        // Same event as appPageView, with element_uri added when elementUri is non-null.
        SensorHit.hit(E.AppPageView)
                .put(K.pageName, pageName)
                .put(K.elementUri, elementUri)
                .send()
    }

    //AppClick
    fun appClick(elementPage: String?, elementName: String?) {
        // Both arguments are optional; whichever is null is simply absent from the event.
        SensorHit.hit(E.AppClick)
                .put(K.elementPage, elementPage)
                .put(K.elementName, elementName)
                .send()
    }

    //视频播放点击
    fun pushDjInfo(elementPage: String?, elementName: String?, djId: String?) {
        // Sent as an AppClick with ad_action fixed to "video_play" and the id under extend1, so it
        // can be told apart from a plain appClick only by those two extra keys.
        SensorHit.hit(E.AppClick)
                .put(K.adAction, "video_play")
                .put(K.elementPage, elementPage)
                .put(K.elementName, elementName)
                .put(K.extend1, djId)
                .send()
    }

    //页面点击
    fun appClickGame(elementPage: String?, elementName: String?, elementUri: String?) {
        // Sends the same event and the same three keys as appClickWithUri.
        SensorHit.hit(E.AppClick)
                .put(K.elementPage, elementPage)
                .put(K.elementName, elementName)
                .put(K.elementUri, elementUri)
                .send()
    }

    /**
     * Nothing is tracked until the caller calls send() on the returned builder, and a builder that
     * is never sent is just discarded.
     */
    fun appClickNeedSend(elementPage: String?, elementName: String?): SensorHit? {
        return SensorHit.hit(E.AppClick)
                .put(K.elementPage, elementPage)
                .put(K.elementName, elementName)
    }

    //AppPush（通知）
    fun appPush(action: String?, category: String?, reason: String?) {
        // The three values go out under the action, category and reason keys, and nulls are
        // dropped.
        SensorHit.hit(E.AppPush)
                .put(K.action, action)
                .put(K.category, category)
                .put(K.reason, reason)
                .send()
    }

    fun appStatus(page: String?, value: String?) {
        // Although the event is AppStatus, this reuses the click keys: page goes to element_page
        // and value to element_name.
        SensorHit.hit(E.AppStatus)
                .put(K.elementPage, page)
                .put(K.elementName, value)
                .send()
    }

    //AppClick视频的播放点击
    fun appClickVideo(elementName: String?) {
        // The page is always Page.LOOK ("看看"), so only the element name varies.
        SensorHit.hit(E.AppClick)
                .put(K.elementPage, Page.LOOK)
                .put(K.elementName, elementName)
                .send()
    }

    //AppClick，携带 uri
    fun appClickWithUri(elementPage: String?, elementName: String?, elementUri: String?) {
        // Sends the same event and the same three keys as appClickGame.
        SensorHit.hit(E.AppClick)
                .put(K.elementPage, elementPage)
                .put(K.elementName, elementName)
                .put(K.elementUri, elementUri)
                .send()
    }


    //AdData
    fun adData(adPage: String?, adId: String?, adType: String?, adAction: String?) {
        // Callers can take ad_page values from AdPage and ad_action values from AdAction. Here
        // ad_type is sent as a string.
        SensorHit.hit(E.AdData)
                .put(K.adId, adId)
                .put(K.adPage, adPage)
                .put(K.adType, adType)
                .put(K.adAction, adAction)
                .send()
    }

    //AdData，需要携带 reason
    fun adData(adPage: String?, adId: String?, adType: String?, adAction: String?, reason: String?) {
        // Identical to the four-argument overload except that it also puts reason.
        SensorHit.hit(E.AdData)
                .put(K.adId, adId)
                .put(K.adPage, adPage)
                .put(K.adType, adType)
                .put(K.adAction, adAction)
                .put(K.reason, reason)
                .send()
    }

    //AppUse
    fun appUse(start: Long, end: Long, diff: Long) {
        // The diff value is not computed here: it is sent as given under "minus" (the same text as
        // K.minus). The caller must keep it consistent with start and end, e.g. 1000 and 61000 go
        // with 60000.
        SensorHit.hit(E.AppUse)
                .put(K.beginTime, start)
                .put(K.endTime, end)
                .put("minus", diff)
                .send()
    }

    //视频流播放
    fun videoPlay() {
        // ad_type goes through the Int overload, so it reaches the JSON as a number, while adData
        // sends ad_type as a string.
        SensorHit.hit(E.VIDEO_PLAY)
                .put(K.adType, 1091)
                .put(K.elementName, "视频流播放")
                .send()
    }

    //视频流视频广告填充失败
    fun adFillFail() {
        // Uses the same numeric ad_type and the same fixed ad_page label as adRequestFail, and
        // differs from it only in the event name.
        SensorHit.hit(E.FILL_FAIL)
                .put(K.adType, 1091)
                .put(K.adPage, "抖音内容")
                .send()
    }

    //视频流视频广告请求发出失败
    fun adRequestFail() {
        // Differs from adFillFail only in the event name.
        SensorHit.hit(E.REQUEST_FAIL)
                .put(K.adType, 1091)
                .put(K.adPage, "抖音内容")
                .send()
    }

    fun eruser(code: Int){
        // The code is stored under extend1 as a number through the Int overload.
        SensorHit.hit(E.ERUSER)
                .put(K.extend1, code)
                .send()
    }

    /**
     * All eight values are nullable strings, and null ones are left out. minus is sent as a string
     * here, whereas appUse sends it as a Long.
     */
    fun adShowHit(
        adpos: String?,
        ad_id: String?,
        product: String?,
        ad_page: String?,
        ad_type: String?,
        minus: String?,
        element_uri: String?,
        extend1: String?
    ) {
        SensorHit.hit(E.Exposure)
            .put("pos_id", adpos)
            .put(K.adId, ad_id)
            .put("product", product)
            .put(K.adPage, ad_page)
            .put(K.adType, ad_type)
            .put(K.minus, minus)
            .put(K.elementUri, element_uri)
            .put(K.extend1, extend1)
            .send()
    }

    /**
     * The completion event carries the first five fields of adShowHit, without minus, element_uri
     * or extend1.
     */
    fun adCompleteHit(
        adpos: String?,
        ad_id: String?,
        product: String?,
        ad_page: String?,
        ad_type: String?
    ) {
        SensorHit.hit(E.VideoEnd)
            .put("pos_id", adpos)
            .put(K.adId, ad_id)
            .put("product", product)
            .put(K.adPage, ad_page)
            .put(K.adType, ad_type)
            .send()
    }

    /**
     * The event name sent is "click", which is the same text as AdAction.click.
     */
    fun adClickHit(
        adpos: String?,
        ad_id: String?,
        product: String?,
        ad_page: String?,
        ad_type: String?,
        element_name: String?
    ) {
        SensorHit.hit(E.AdClick)
            .put("pos_id", adpos)
            .put(K.adId, ad_id)
            .put("product", product)
            .put(K.adPage, ad_page)
            .put(K.adType, ad_type)
            .put(K.elementName, element_name)
            .send()
    }


    /**
     * These are the event names passed to SensorHit.hit and reported verbatim, so renaming a
     * constant is harmless but changing its string changes which event the data lands in.
     */
    object E {
        const val FILL_FAIL = "fill_fail"
        const val REQUEST_FAIL = "request_fail"
        const val Startup = "Startup"
        const val AppPageView = "AppPageView"
        const val AppClick = "AppClick"
        const val AppPush = "AppPush"
        const val AppStatus = "AppStatus"
        const val AdData = "AdData"
        const val AdClick = "click"
        const val AppUse = "AppUse"
        const val ERUSER = "eruser"
        const val VIDEO_PLAY = "video_play"
        const val VideoEnd = "video_end"
        const val Exposure = "exposure"
    }


    /**
     * These are the JSON property keys, and their string values are what reaches the backend.
     */
    object K {
        const val pageName = "page_name"
        const val elementPage = "element_page"
        const val elementName = "element_name"
        const val elementUri = "element_uri"
        const val adPage = "ad_page"
        const val adId = "ad_id"
        const val adType = "ad_type"
        const val adAction = "ad_action"
        const val beginTime = "begin_time"
        const val endTime = "end_time"
        const val minus = "minus"
        const val taskId = "task_id"
        const val extend1 = "extend1"
        const val title = "title"
        const val action = "action"
        const val category = "category"
        const val reason = "reason"
    }

    /**
     * Page labels sent as page_name or element_page values; the Chinese text itself is what gets
     * reported.
     */
    object Page {
        const val LUCKY = "好运"
        const val QUICK_GET_DRAGON_POP = "快速获得如意果"
        const val COMPUTE_ABILITY = "我的能量值"

        // 强更提示框
        const val UPDATE_MUST_OVERLAY = "强制升级"
        // 建议更新
        const val UPDATE_OVERLAY = "建议升级"
        // 提现引导
        const val WITHDRAW_OVERLAY = "提现引导"
        // 新人红包
        const val NEW_USER_REWARD_OVERLAY = "新人红包"
        // 应用使用任务的提示框
        const val CHECK_APP_TASK = "查看应用使用任务弹窗"
        const val GAME = "首页"
        // 刮卡详情
        const val LUCKY_CARD = "刮卡详情"
        //刮卡详情中的引导弹窗
        const val LUCKY_GUIDE_OVERLAY = "刮卡引导弹窗"
        const val TASK = "福利"
        const val INCOME = "邀请"
        const val MINE = "我的"
        const val Settings = "设置"
        const val LOOK = "看看"
        const val BONUS_PAGE = "分红详情页"
        const val LOGIN = "登录"
        const val INCOME_DETAIL = "收入明细"
        const val INVITE_CODE = "填写邀请码"
        const val HIT = "打卡"
        const val NOTIFICATION = "通知栏"
        const val FIRSTOPEN = "首次打开提示"

        //请求权限引导弹窗
        const val NOTIFICATION_GUIDE_DIALOG = "通知权限引导弹窗"
        const val NOTIFICATION_GUIDE_DIALOG_IN_TASK = "任务大厅通知权限引导弹窗"
        //兑换弹窗
        const val EXCHANGE_POP = "兑换弹窗"

        const val GAME_WITHDRAW = "游戏提现页面"
    }

    /**
     * Labels for the element_name value of click events.
     */
    object Name {
        const val SETTINGS = "设置"
        const val HELP = "帮助"
        const val EXIT_APP = "退出应用"
        const val UPDATE_NOW = "现在升级"
        const val CLOSE = "关闭"
        const val LOGIN = "登录"
        const val WX_LOGIN = "微信登录"
        const val GET_MULTIPLE = "奖励翻倍"
        const val DONT_TIP = "不再提示"
        const val WATCH_VIDEO = "看视频"
        const val RECOMMEND = "推荐"
        const val COIN = "红包"
        const val CONFIRM = "确定"
        const val CANCEL = "取消"
        const val BUTTON = "按钮"
        const val LIST = "列表"
        const val CASH_DETAIL = "现金明细"
        const val COIN_DETAIL = "红包明细"
        const val MY_INCOME = "收益明细"
        const val INVITE_FRIEND = "邀请好友"
        const val INVITE_TICKET = "邀请券获得"
        const val MY_TEAM = "邀请记录"
        const val WITHDRAW_DETAIL = "提现记录"
        const val WITHDRAW = "立即提现"
        const val GET_IMMEDIATE = "立即领取"
        const val CARD_GOLD = "红包卡"
        const val CARD_DIAMOND = "钻石卡"
        const val CARD_TASK = "任务卡"
        const val CARD_LOCK = "加锁卡"
        const val CARD_LOCK_OPEN = "解锁卡"
        const val EXCHANGE = "兑换"
        const val OPEN = "拆开"
        const val GOTO_OPEN = "去开启"
    }

    /**
     * Labels for the notification switch and its on/off status.
     */
    object ELEMENT {
        // 通知开关
        const val NOTIFICATION_OPEN = "通知开关"
        // 通知开启状态
        const val NOTIFICATION_STATUS = "通知开启状态"
    }


    /**
     * Labels for push events: the first four describe what happened to a push, and the rest name
     * kinds of push or reward.
     */
    object PUSH {
        const val WAKE = "唤起"
        const val SEND = "发出"
        const val CLICK = "点击"
        const val ARRIVED = "到达"
        const val LOCAL_PUSH = "本地推送"
        const val SERVER_PUSH = "远程推送"
        const val SILENT_PUSH = "静默推送"
        const val RESIDENT_NOTIFICATION = "常驻通知"
        const val MYSTERY_REWARD = "神秘奖励"
        const val RANDOM_REWARD = "随机奖励"
        const val STAGE_REWARD = "阶段奖励"
        const val STEP_REWARD = "步数奖励"
    }


    /**
     * Values for ad_page on splash ads; the two differ in case ("Splash" against "hotSplash").
     */
    object AdPage {
        const val splash = "Splash"
        const val hotSplash = "hotSplash"
    }

    /**
     * Values for ad_action. `continue` needs backticks because it is a Kotlin keyword.
     */
    object AdAction {
        const val request = "request"
        const val loaded = "loaded"
        const val exposure = "exposure"
        const val click = "click"
        const val error = "error"
        const val timeout = "timeout"
        const val close = "close"
        const val timeover = "timeover"
        const val `continue` = "continue"
        const val complete = "complete"
        const val video_error = "video_error"
        const val video_pause = "video_pause"
        const val start = "start"
        const val pause = "pause"
        const val skip = "skip"
        const val download = "download"
        const val download_finish = "download_finish"
        const val download_failed = "download_failed"
        const val install = "install"
        const val install_finish = "install_finish"
    }

    /**
     * The Android ABI name for 64-bit ARM.
     */
    const val CPU64 = "arm64-v8a"
}
