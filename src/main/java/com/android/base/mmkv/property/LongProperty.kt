/*
 * Backs a Long property of an MMKVData object with its mmkv store under a fixed key, reading 0L by
 * default when the key is absent.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongProperty(private val key: String, private val def: Long = 0L) : ReadWriteProperty<MMKVData, Long> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>) = thisRef.mmkv.decodeLong(key, def)
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Long) {
        thisRef.mmkv.encode(key, value)
    }
}
