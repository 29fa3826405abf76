/*
 * Chainable holder for a scene's DjData and player listener. Instances come only from obtin, each
 * setter returns the same object, and any field not set stays null.
 */
package com.yt.hjsk.aext.ui.videoplayer.data

import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.aext.ui.videoplayer.listener.IDJPlayerListener

/**
 * 视频参数
 */
class DjParams private constructor(){
    var djData:DjData?=null
    var iDjPlayerListener:IDJPlayerListener?=null
    fun setDjData(djData:DjData):DjParams{
        this.djData=djData
        return this
    }

    fun setDjPlayerListener(iDjPlayerListener: IDJPlayerListener):DjParams{
        this.iDjPlayerListener=iDjPlayerListener
        return this
    }

    companion object{
        fun obtin():DjParams{
            return DjParams()
        }
    }
}
