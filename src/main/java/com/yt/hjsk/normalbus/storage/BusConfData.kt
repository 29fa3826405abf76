/*
 * Keeps the backend configuration in MMKV-backed properties under the "BusConfData" store, each
 * tied to its own key with a default that applies until a value is saved. saveConfig copies a
 * VmConf into these properties in one pass. It keeps the stored ad IDs and screen ad when the
 * response lacks them, and it works out showImgAd from the app channel. toConfigString reads the
 * current values back as text for display.
 */
package com.yt.hjsk.normalbus.storage

import com.yt.hjsk.normalbus.network.model.ScreenAd
import com.yt.hjsk.normalbus.network.model.VmAdId
import com.yt.hjsk.normalbus.network.model.VmConf
import com.yt.hjsk.sys.mmkv.MMKVData

//所有后台配置信息数据
object BusConfData:MMKVData("BusConfData") {

    const val TAG = "【BusConfData】="

    //启动时间
    var startTime = 0L

    //热启阈值
    var hotTime by long("hotTime", 5000)
    //说明：闪屏广告请求网络超时时间
    var splashAdTimeOut by long("splashAdTimeOut", 2200)
    //显示开关
    var isShow by boolean("isShow")

    //邀请房说明
    var invitePageDescription by string("invitePageDescription")
    //实名认证相关内容
    var realNameAuthentication by string("realNameAuthentication")
    //同时扫描的视频链接数量
    var scanVideoLimit by int("scanVideoLimit", 15)

    //QQ号
    var qq by string("qq")
    //是否显示广告（0不显示，1显示)
    var isShowAd by long("isShowAd", 1)
    //qq android key
    var qqAndroidKey by string("qqAndroidKey")
    //赚钱页面的规则说明
    var earnPageRule by string("earnPageRule")
    //公司信息
    var company by string("company", "示例企业")
    //是否开启阅读自动翻页
    var isTick by boolean("isTick")
    //实名认证提示
    var realNameHint by boolean("realNameHint")
    //广告观看超限提示语
    var limitAdExposureMsg by string("limitAdExposureMsg", "观看广告次数达到上限～")
    //后台返回广告ID的对象类
    var androidAdIds by obj("androidAdIds", VmAdId())
    //客服界面的Url
    var kfUrl by string("kfUrl")
    //弹屏
    var screenAd by obj("screenAd", ScreenAd())
    //弹幕刷新时间
    var barrageTime by long("barrageTime", 5)
    //广告剩余多少后 点击广告加倍 0:关闭
    var leftAds by long("leftAds", 2000)
    //隔多久请求 默认0  不请求
    var noAnswerTime by int("noAnswerTime")

    //阅读页弹屏广告开关ab测试
    var abTest by int("abTest")

    var registerDay by int("registerDay")

    var qqShow by boolean("qqShow")

    /**
     * Defaults to true, so image ads stay enabled until saveConfig works out a value from the
     * response.
     */
    var showImgAd by boolean("showImgAd", true)


    /**
     * 存储后台返回的参数配置
     * @param res 后台配置
     */
    fun saveConfig(res: VmConf?) {
        // A null response leaves every stored value exactly as it was.
        if (res != null) {

            hotTime = res.hotTime
            splashAdTimeOut = res.splashAdTimeOut

            isShow = res.isShow
            invitePageDescription = res.invitePageDescription
            realNameAuthentication = res.realNameAuthentication
            scanVideoLimit = res.scanVideoLimit
            qq = res.qq
            isShowAd = res.isShowAd
            qqAndroidKey = res.qqAndroidKey
            earnPageRule = res.earnPageRule
            company = res.company
            isTick = res.isTick
            realNameHint = res.realNameHint
            limitAdExposureMsg = res.limitAdExposureMsg
            //后台返回广告ID的对象类
            if (res.androidAdIds != null && res.androidAdIds?.isEmpty == false){
                // Replaced only when the response carries a non-empty set of IDs, so a missing or
                // empty set keeps the IDs stored earlier.
                androidAdIds = res.androidAdIds!!
            }
            kfUrl = res.kfUrl
            if (res.screenAd != null) {
                // A missing screenAd keeps the stored value rather than clearing it.
                screenAd = res.screenAd!!
            }
            barrageTime = res.barrageTime
            leftAds = res.leftAds
            noAnswerTime = res.noAnswerTime
            registerDay = res.registerDay
            qqShow = res.qqShow
            //按版本和渠道前缀决定是否显示图片广告
            var showImgAd1 = true
            // The map goes from version to channel prefix to flag. For example, {"1.0.1": {"hw":
            // false}} with channel "hw_store" gives false, while entries under any other version
            // key are ignored.
            res.showImgAd?.forEach { m ->
                var vc = "1.0.1"
                if (m.key == vc){
                    m.value.forEach { s ->
                        var cg = s.key + ""
                        // The prefix match is case-sensitive, and an empty prefix matches every
                        // channel. When several prefixes match, the one visited last decides the
                        // result.
                        if (AppInfoData.channel.startsWith(cg, false)){
                            showImgAd1 = s.value
                        }
                    }
                }
            }
            // Stays true when the map is null, lacks the "1.0.1" key, or no prefix matches the
            // channel.
            showImgAd = showImgAd1

        }
    }
    
    
    /**
     * 配置信息的字符串形式
     */
    fun toConfigString():String = "BusConfData(" +
        "hotTime=$hotTime, " +
        "splashAdTimeOut=$splashAdTimeOut, " +
        "isShow=$isShow, " +
        "invitePageDescription='$invitePageDescription', " +
        "realNameAuthentication='$realNameAuthentication', " +
        "scanVideoLimit=$scanVideoLimit, " +
        "qq='$qq', " +
        "isShowAd=$isShowAd, " +
        "qqAndroidKey=$qqAndroidKey, " +
        "company=$company, " +
        "isTick=$isTick, " +
        "realNameHint=$realNameHint, " +
        "limitAdExposureMsg='$limitAdExposureMsg', " +
        "androidAdIds=$androidAdIds, " +
        "kfUrl=$kfUrl, " +
        "abTest=$abTest, " +
        "leftAds=$leftAds, " +
        "showImgAd=$showImgAd," +
        ")"

}
