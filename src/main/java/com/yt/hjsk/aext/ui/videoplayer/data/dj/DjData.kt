/*
 * Serializable BaseVm model with mutable fields that default to empty, zero or null, except
 * current, which starts at 1. toString prints all fields but hotNum and intro, and getIds prints
 * only id.
 */
package com.yt.hjsk.aext.ui.videoplayer.data.dj

import com.android.base.bus.base.BaseVm
import java.io.Serializable

open class DjData:BaseVm(),Serializable {
    override fun toString(): String {
        return "DjData(id=$id, name='$name', cover='$cover', current=$current, state=$state, total=$total, type='$type')"
    }
    fun getIds():String{
        return "DjData(id=${id}),"
    }
    var id="" //大纲id
    var hotNum:String?=null
    var name="" //标题
    var cover=""//封面
    var current=1 //当前所在视频位置 ，从1开始
    var state=0
    var total=0 //集数
    var type=""
    var intro=""
}
