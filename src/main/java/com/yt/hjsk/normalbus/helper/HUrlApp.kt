/*
 * Resolves the agreement, privacy and statement page URLs, choosing a market-specific page from
 * the HMarket flags. It also maps remote pages to bundled asset copies and wraps HUrl to append
 * the default parameter set.
 */
package com.yt.hjsk.normalbus.helper

import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.conf.Host

object HUrlApp {

    private const val MAIN_URL = "https://privacyh5.example/"

    fun agreementUrl():String{
        // The flags are checked in the order Oppo, Vivo, XiaoMi, so the first true one wins.
        // privacyUrl uses the same order.
        return if(HMarket.isOppo) {
            "${MAIN_URL}hjsk_oppo_agreement.html"
        }else if(HMarket.isViVo){
            "${MAIN_URL}hjsk_vivo_agreement.html"
        }else if(HMarket.isXiaoMi){
            "${MAIN_URL}hjsk_xiaomi_agreement.html"
        } else {
            "${MAIN_URL}hjsk_agreement.html"
        }
    }

    fun privacyUrl():String{
        return if(HMarket.isOppo) {
            "${MAIN_URL}hjsk_oppo_privacy.html"
        }else if(HMarket.isViVo){
            "${MAIN_URL}hjsk_vivo_privacy.html"
        }else if(HMarket.isXiaoMi){
            "${MAIN_URL}hjsk_xiaomi_privacy.html"
        }  else {
            "${MAIN_URL}hjsk_privacy.html"
        }
    }

    fun incomDes():String{
        return "${MAIN_URL}hjsk_statement.html"
    }

    fun getLocalUrl(url: String?) : String {
        // Throws on a null url. Privacy is tested before agreement, and any other URL is returned
        // unchanged.
        var newUrl = url!!
        if (url.contains("_privacy.html")) {
            newUrl = privacyLocalUrl()
        } else if (url.contains("_agreement.html")) {
            newUrl = agreementLocalUrl()
        }
        return newUrl
    }

    fun agreementLocalUrl():String{
        return "file:///android_asset/dist/hjsk_agreement.html"
    }

    fun privacyLocalUrl():String{
        return "file:///android_asset/dist/hjsk_privacy.html"
    }

    /**
     * Goes through the shared HUrl instance, so the returned String comes from whatever URL that
     * instance holds at the moment toUrl runs.
     */
    fun withDefaultForShort(urlShort: String?) = HUrl.with(Host.apiInvite() + urlShort).putDefault().toUrl()

    fun withDefault(url:String?):String?{
        return HUrl.with(url).putDefault().toUrl()
    }

    fun withDefaultHUrl(url: String?) = HUrl.with(url).putDefault()
}
