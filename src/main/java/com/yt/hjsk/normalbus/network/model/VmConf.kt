/*
 * Holds app configuration values. Each field has a default that stays in place when no value is
 * set.
 */
package com.yt.hjsk.normalbus.network.model

import com.alibaba.fastjson.JSONObject
import com.android.base.bus.base.BaseVm

/**
 * 配置项
 */
class VmConf : BaseVm() {
    /**
     *  视频tick开关
     */
    var isTick = false

    /**
     * 金额显示开关
     */
    var isShow = false
    /**
     * qq跳转
     */
    var qq: String = "1000000001"
    var qqShow: Boolean = true
    /**
     * Both ad id blocks are nullable, so readers must handle a missing VmAdId. When one is
     * present, its isEmpty is true if any of its three ids is blank.
     */
    var androidAdIds: VmAdId? = null


    var configAd: VmAdId? = null

    /**
     * vip开关
     */
    var isShowAd = 1L

    /**
     * 合规校验
     */
    var shenHe: JSONObject? = null

    /**
     * 实名认证
     */
    var realNameAuthentication =""
    var scanVideoLimit =15
    /**
     * 实名认证提示
     */
    var realNameHint: Boolean = false
    var noAnswerTime: Int = 0

    /**
     * 金龙是否上线tab
     */
    var showImgAd: Map<String, Map<String, Boolean>> = mapOf()

    /**
     * 热启动时间
     */
    var hotTime: Long = 150
    /**
     * Splash ad timeout, 2200 by default.
     */
    var splashAdTimeOut: Long = 2200
    var invitePageDescription =""
    var earnPageRule =""
    /**
     * 默认1000
     */
    var leftAds: Long = 1000

    /**
     * 满额按钮状态
     */
    var limitAdExposureMsg =  "观看广告次数达到上限～"

    /**
     * 入驻多少天可答题
     */
    var registerDay = 0
    /**
     * Stays null when no screen ad settings are given. Otherwise its num defaults to 4.
     */
    var screenAd: ScreenAd? = null

    var kfUrl = ""
    /**
     * qq群key
     */
    var qqAndroidKey =""
    var company = ""
    /**
     * 滚动时间
     */
    var barrageTime =5L

}
