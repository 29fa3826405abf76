/*
 * Converts short-drama records from the SDK's DJXDrama into the app's DjData, and from DjData into
 * DPDrama, with two changeDataTypeOne overloads chosen by argument type.
 */
package com.yt.hjsk.aext.helper

import android.text.TextUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

object DjDataHelper {

    const val CSJ_TYPE = "csj"

    /**
     * SDK的短剧数据转化成自己的数据格式
     */
    fun changeDataTypeOne(d: DJXDrama): DjData {
        return DjData().apply {
            this.id = d.id.toString()
            this.name = d.title
            this.cover = d.coverImage
            // current is always set to 1 here rather than taken from the SDK record.
            this.current = 1
            this.state = d.status
            this.total = d.total
            this.intro = d.desc
            this.type = d.type
        }
    }

    /**
     * 自己的数据格式转化成DPDrama
     */
    fun changeDataTypeOne(d: DjData): DPDrama {
        return DPDrama().apply {
            // 空串或超出范围的数字也按0处理
            this.id = if (TextUtils.isDigitsOnly(d.id)) d.id.toLongOrNull() ?: 0 else 0
            this.title = d.name
            this.coverImage = d.cover
            this.index = d.current
            this.status = d.state
            this.total = d.total
            this.desc = d.intro
            this.type = d.type
        }
    }
}
