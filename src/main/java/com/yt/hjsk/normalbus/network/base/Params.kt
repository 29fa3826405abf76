/*
 * Accumulates request parameters in a chainable builder whose factories seed the map before
 * callers add their own entries.
 */
package com.yt.hjsk.normalbus.network.base

import androidx.collection.ArrayMap
import com.yt.hjsk.normalbus.network.loader.BaseLoader
import com.yt.hjsk.normalbus.storage.AppInfoData

/**
 * Param 建造者, 默认参数添加此处添加
 */

class Params private constructor() {

    private val map: ArrayMap<String, Any> = ArrayMap()

    /**
     * A null value is skipped, leaving any earlier entry for that key in place.
     */
    fun put(key: String, value: Any?): Params {
        if (value != null)
            map[key] = value
        return this
    }

    /**
     * Hands back the internal map itself, so later puts on the same builder show through it.
     */
    fun params(): Map<String, Any> {
        return map
    }

    /**
     * Entries from addMap overwrite existing keys; a null map changes nothing.
     */
    fun addAll(addMap: Map<String, Any>?): Params {
        if (addMap != null)
            map.putAll(addMap)
        return this
    }

    companion object {

        //默认请求
        fun instance(): Params {
            return Params()
                .put(BaseLoader.k.appId, 1247)
                .put(BaseLoader.k.pkgId, 921)
                .put("oaid", AppInfoData.oaid)
        }

        //没有参数用这个
        fun noParams(): Params {
            return Params()
        }

        //不加其他参数
        fun initPure(): Params {
            return Params()
        }
    }
}
