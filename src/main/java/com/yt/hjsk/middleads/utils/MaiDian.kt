/*
 * Forwards ad events to HHit, reading request_id, ad_id and open_ad_tag_id from the caller's map
 * and adding fixed literals. adShowHit stamps showTime, which adClickHit later sends, so a click
 * reports the time of the latest show.
 */
package com.yt.hjsk.middleads.utils

import com.yt.hjsk.normalbus.utils.hit.HHit

object MaiDian {
    var showTime = "";

    fun adFillFail(){
        HHit.adFillFail()
    }

    fun videoPlay(){
        HHit.videoPlay()
    }

    fun adRequestFail(){
        HHit.adRequestFail()
    }

    /**
     * A null map skips the event and leaves showTime unchanged; a missing key is sent as the text
     * "null", since toString on a null value gives that.
     */
    fun adShowHit(map: MutableMap<String, Any?>?){
        map?.let {
            showTime = System.currentTimeMillis().toString()
            HHit.adShowHit(
                it["request_id"].toString(),
                it["ad_id"].toString(),
                "hjsk",
                it["open_ad_tag_id"].toString(),
                "1091",
                "0",
                showTime,
                showTime
            )
        }
    }

    fun adCompleteHit(map: MutableMap<String, Any?>?){
        map?.let {
            HHit.adCompleteHit(
                it["request_id"].toString(),it["ad_id"].toString(),"hjsk", it["open_ad_tag_id"].toString(), "1091"
            )
        }
    }

    fun adClickHit(map: MutableMap<String, Any?>?){
        map?.let {
            //点击转化打点
            HHit.adClickHit(
                it["request_id"].toString(),it["ad_id"].toString(),"hjsk", it["open_ad_tag_id"].toString(), "1091",showTime
            )
        }
    }


}
